/*
 * Connects the six views of one staff permission row to AdapterStaffPermissionList.ViewHolder, and
 * later releases them. Each view is found by id inside the row view and cast to the field's widget
 * type. unbind clears the same fields and can run only once.
 */
package com.selnetia.school_admin.leaveAndPermission.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStaffPermissionList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffPermissionList.ViewHolder target;

  @UiThread
  public AdapterStaffPermissionList$ViewHolder_ViewBinding(
      AdapterStaffPermissionList.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field tvReasonOrClass is filled from the view with id tvReason; the field name and the
    // id differ.
    target.tvReasonOrClass = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReasonOrClass'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layoutPermission = Utils.findRequiredViewAsType(source, R.id.layoutPermission, "field 'layoutPermission'", LinearLayout.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStaffPermissionList.ViewHolder target = this.target;
    // Once target has been cleared, any further unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvReasonOrClass = null;
    target.tvDate = null;
    target.layoutPermission = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
