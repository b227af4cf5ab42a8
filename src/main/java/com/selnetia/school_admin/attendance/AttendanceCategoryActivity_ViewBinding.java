/*
 * Connects the tabbed attendance activity's annotated fields, including its toolbar, tab layout
 * and CustomViewPager, to views in its layout, and routes back-button clicks to
 * ivBackButtonClicked. The one-argument constructor searches the window's decor view. Each lookup
 * throws if a view is missing or has the wrong type. unbind clears every field and the click
 * listener once.
 */
package com.selnetia.school_admin.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class AttendanceCategoryActivity_ViewBinding implements Unbinder {
  private AttendanceCategoryActivity target;

  /**
   * Kept so unbind can detach the back-button listener after the target's fields are nulled.
   */
  private View view2131362015;

  public AttendanceCategoryActivity_ViewBinding(AttendanceCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceCategoryActivity_ViewBinding(final AttendanceCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view2131362015 = view;
    // Clicks are filtered for rapid repeats and then forwarded, so the activity's tab-first back
    // handling runs for each accepted tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.tabLayoutAttendance = Utils.findRequiredViewAsType(source, R.id.tabLayoutAttendance, "field 'tabLayoutAttendance'", TabLayout.class);
    // Bound as the custom pager type because the activity calls setEnableSwipe on it.
    target.vpAttendance = Utils.findRequiredViewAsType(source, R.id.vpAttendance, "field 'vpAttendance'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    AttendanceCategoryActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.toolbar = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.tabLayoutAttendance = null;
    target.vpAttendance = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    view2131362015.setOnClickListener(null);
    view2131362015 = null;
  }
}
