/*
 * Connects the six views of one staff leave row to AdapterStaffLeaveList.ViewHolder, and later
 * releases them. The constructor looks up each view by id inside the row view and casts it to the
 * field's widget type. unbind clears those same fields and can run only once per binding.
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

public class AdapterStaffLeaveList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffLeaveList.ViewHolder target;

  @UiThread
  public AdapterStaffLeaveList$ViewHolder_ViewBinding(AdapterStaffLeaveList.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view has another type,
    // and the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvDateOnLeave = Utils.findRequiredViewAsType(source, R.id.tvDateOnLeave, "field 'tvDateOnLeave'", TextView.class);
    target.layoutLeaveRequest = Utils.findRequiredViewAsType(source, R.id.layoutLeaveRequest, "field 'layoutLeaveRequest'", LinearLayout.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStaffLeaveList.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvClassName = null;
    target.tvDateOnLeave = null;
    target.layoutLeaveRequest = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
