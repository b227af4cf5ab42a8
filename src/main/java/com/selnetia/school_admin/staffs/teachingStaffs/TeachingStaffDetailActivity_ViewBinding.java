/*
 * Binds the teaching staff detail screen's views to fields on TeachingStaffDetailActivity, and
 * connects the back button and two floating action buttons to the activity's click handlers. The
 * one-argument constructor looks views up under the window's decor view and then delegates to the
 * two-argument constructor. unbind nulls every field and removes the three listeners. It can run
 * only once, because it clears the target reference, and a second call finds it null and throws.
 */
package com.selnetia.school_admin.staffs.teachingStaffs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class TeachingStaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private TeachingStaffDetailActivity target;

  /**
   * Each of these three fields holds the exact view that was given a click listener, so unbind can
   * remove that listener without looking the view up again.
   */
  private View ivBackButtonClickView;

  private View fabRotateScreenClickView;

  private View fabBackClickView;

  @UiThread
  public TeachingStaffDetailActivity_ViewBinding(TeachingStaffDetailActivity target) {
    // The decor view is the source, so every required id has to exist somewhere in the activity's
    // window hierarchy. A missing id makes Utils throw an error that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingStaffDetailActivity_ViewBinding(final TeachingStaffDetailActivity target,
      View source) {
    this.target = target;

    // view is reused for each of the three views that need both a field and a listener: it is
    // found once, cast into the field, remembered in its click view field, and then given the
    // listener.
    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a burst of quick taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the back button's handler receives the clicked view; the two FAB handlers take no
        // arguments.
        target.ivBackButtonClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.layoutHeaderView = Utils.findRequiredViewAsType(source, R.id.layoutHeaderView, "field 'layoutHeaderView'", FrameLayout.class);
    target.tabLayoutTeachingStaff = Utils.findRequiredViewAsType(source, R.id.tabLayoutTeachingStaff, "field 'tabLayoutTeachingStaff'", TabLayout.class);
    target.vpTeachingStaff = Utils.findRequiredViewAsType(source, R.id.vpTeachingStaff, "field 'vpTeachingStaff'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.fabRotateScreen, "field 'fabRotateScreen' and method 'fabRotateScreenClicked'");
    target.fabRotateScreen = Utils.castView(view, R.id.fabRotateScreen, "field 'fabRotateScreen'", FloatingActionButton.class);
    fabRotateScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabRotateScreenClicked();
      }
    });
    target.cvAppBg = Utils.findRequiredViewAsType(source, R.id.cvAppBg, "field 'cvAppBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
    target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
    fabBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingStaffDetailActivity target = this.target;
    // Reading the target into a local and clearing the field first makes this method one-shot,
    // while the local still lets the remaining views be nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.toolbar = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.layoutHeaderView = null;
    target.tabLayoutTeachingStaff = null;
    target.vpTeachingStaff = null;
    target.fabRotateScreen = null;
    target.cvAppBg = null;
    target.fabBack = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    ivBackButtonClickView.setOnClickListener(null);
    ivBackButtonClickView = null;
    fabRotateScreenClickView.setOnClickListener(null);
    fabRotateScreenClickView = null;
    fabBackClickView.setOnClickListener(null);
    fabBackClickView = null;
  }
}
