/*
 * Connects a StudentDetailActivity to the views in its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners that forward taps on the back image and the two floating buttons to the activity's
 * handlers. Those clicked views are kept in private fields so that unbind can detach their
 * listeners later. unbind may run only once; it clears every bound field, removes the three
 * listeners and drops the activity reference.
 */
package com.selnetia.school_admin.students;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class StudentDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private StudentDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the back image.
     */
    private View view7f0a00df;

    private View view7f0a00b8;

    private View view7f0a00ac;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups fail.
     */
    public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentDetailActivity_ViewBinding(final StudentDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        // The lookup is untyped so that one reference serves the typed field, the stored listener
        // view and the listener itself.
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        view7f0a00df = view;
        // The debounced listener passes the tapped view through to the activity's back handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.tabLayoutStudent = Utils.findRequiredViewAsType(source, R.id.tabLayoutStudent, "field 'tabLayoutStudent'", TabLayout.class);
        target.vpStudent = Utils.findRequiredViewAsType(source, R.id.vpStudent, "field 'vpStudent'", CustomViewPager.class);
        target.layoutHeaderView = Utils.findRequiredViewAsType(source, R.id.layoutHeaderView, "field 'layoutHeaderView'", FrameLayout.class);
        // The rotate button follows the same pattern, but its handler takes no view argument.
        view = Utils.findRequiredView(source, R.id.fabRotateScreen, "field 'fabRotateScreen' and method 'fabRotateScreenClicked'");
        target.fabRotateScreen = Utils.castView(view, R.id.fabRotateScreen, "field 'fabRotateScreen'", FloatingActionButton.class);
        view7f0a00b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabRotateScreenClicked();
            }
        });
        // Taps on the back floating button go to fabBackClicked, separate from the toolbar back
        // image above.
        view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
        target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
        view7f0a00ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabBackClicked();
            }
        });
        target.layoutLandscapeView = Utils.findRequiredViewAsType(source, R.id.layoutLandscapeView, "field 'layoutLandscapeView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StudentDetailActivity target = this.target;
        // Calling unbind twice throws, because this.target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.toolbar = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.tabLayoutStudent = null;
        target.vpStudent = null;
        target.layoutHeaderView = null;
        target.fabRotateScreen = null;
        target.fabBack = null;
        target.layoutLandscapeView = null;

        // Listeners are removed through the stored references, since the activity's fields have
        // already been nulled.
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
        view7f0a00b8.setOnClickListener(null);
        view7f0a00b8 = null;
        view7f0a00ac.setOnClickListener(null);
        view7f0a00ac = null;
    }
}
