/*
 * Binds the activity's annotated fields to views found under a source view, and routes clicks on
 * the back button to ivBackButtonClicked. unbind clears those fields and removes the click
 * listener. A second call to unbind throws instead of repeating the work.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StaffNotificationListActivity_ViewBinding implements Unbinder {
  private StaffNotificationListActivity target;

  /**
   * Keeps the back button view so that unbind can remove its click listener.
   */
  private View view2131362015;

  public StaffNotificationListActivity_ViewBinding(StaffNotificationListActivity target) {
    // For an activity, the window's decor view serves as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StaffNotificationListActivity_ViewBinding(final StaffNotificationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click binding, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view2131362015 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvStaffNotifications = Utils.findRequiredViewAsType(source, R.id.rvStaffNotificationList, "field 'rvStaffNotifications'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    StaffNotificationListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvStaffNotifications = null;
    target.coordinatorLayout = null;

    view2131362015.setOnClickListener(null);
    view2131362015 = null;
  }
}
