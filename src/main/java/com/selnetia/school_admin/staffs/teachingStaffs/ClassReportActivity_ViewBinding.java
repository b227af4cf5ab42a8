/*
 * ButterKnife binding that fills six of the activity's view fields from a root view and routes
 * back-icon clicks to ivBackButtonClicked. unbind clears those fields and the click listener
 * again.
 */
package com.selnetia.school_admin.staffs.teachingStaffs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class ClassReportActivity_ViewBinding implements Unbinder {
    private ClassReportActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View viewIvBackButton;

    public ClassReportActivity_ViewBinding(ClassReportActivity target) {
        // Binds against the window's decor view, so setContentView must have run first, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ClassReportActivity_ViewBinding(final ClassReportActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is absent or
        // has another type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        viewIvBackButton = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ivBackButtonClicked(clicked);
            }
        });
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.vpClassReport = Utils.findRequiredViewAsType(source, R.id.vpClassReport, "field 'vpClassReport'", CustomViewPager.class);
        target.tabLayoutClassReport = Utils.findRequiredViewAsType(source, R.id.tabLayoutClassReport, "field 'tabLayoutClassReport'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ClassReportActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.vpClassReport = null;
        target.tabLayoutClassReport = null;

        // Removing the listener stops the view from keeping a reference to the unbound activity.
        viewIvBackButton.setOnClickListener(null);
        viewIvBackButton = null;
    }
}
