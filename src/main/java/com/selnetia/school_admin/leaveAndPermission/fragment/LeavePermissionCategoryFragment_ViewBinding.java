/*
 * Binds the tab layout and the custom view pager from the fragment's root view onto its two
 * fields. Utils throws if either id is missing or has another type. unbind clears the fields once,
 * and a second call throws IllegalStateException.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class LeavePermissionCategoryFragment_ViewBinding implements Unbinder {
  private LeavePermissionCategoryFragment target;

  @UiThread
  public LeavePermissionCategoryFragment_ViewBinding(
      LeavePermissionCategoryFragment target, View source) {
    this.target = target;

    target.tabLayoutLeavePermission = Utils.findRequiredViewAsType(source, R.id.tabLayoutLeavePermission, "field 'tabLayoutLeavePermission'", TabLayout.class);
    // The view is fetched as CustomViewPager, so the layout's vpLeavePermission must be that class
    // for setEnableSwipe to be called on it.
    target.vpLeavePermission = Utils.findRequiredViewAsType(source, R.id.vpLeavePermission, "field 'vpLeavePermission'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    LeavePermissionCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutLeavePermission = null;
    target.vpLeavePermission = null;
  }
}
