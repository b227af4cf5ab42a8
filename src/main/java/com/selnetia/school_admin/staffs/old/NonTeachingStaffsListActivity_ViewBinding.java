/*
 * Connects NonTeachingStaffsListActivity's annotated fields and click methods to views in its
 * layout, and undoes that in unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor looks up each id, casts it, and stores it on the target. For
 * the back and search icons, it also installs debounced click listeners that call
 * ivBackButtonClicked and toggleSearchBottomSheet. unbind clears the target's fields and removes
 * those two listeners, and may run only once.
 */
package com.selnetia.school_admin.staffs.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class NonTeachingStaffsListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NonTeachingStaffsListActivity target;

    /**
     * Hold the back and search icon views so unbind can remove their click listeners after the
     * target's fields are cleared.
     */
    private View view7f0a00df;
    private View view7f0a00e9;

    @UiThread
    public NonTeachingStaffsListActivity_ViewBinding(NonTeachingStaffsListActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it; setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NonTeachingStaffsListActivity_ViewBinding(NonTeachingStaffsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        view7f0a00df = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive before it re-enables
        // itself, so a double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ivBackButtonClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'toggleSearchBottomSheet'");
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // toggleSearchBottomSheet takes no View, so the clicked view is dropped.
                target.toggleSearchBottomSheet();
            }
        });
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.rvNonTeachingStaffList = Utils.findRequiredViewAsType(source, R.id.rvNonTeachingStaffList, "field 'rvNonTeachingStaffList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NonTeachingStaffsListActivity target = this.target;
        // target is nulled right after this check, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.ivSearch = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.rvNonTeachingStaffList = null;

        // Listeners are removed through the saved views, because the target's fields are already
        // null at this point.
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
