/*
 * Looks up the five views of one absent-staff row and stores them in a ViewHolder of the
 * non-teaching list, then clears them on unbind. The constructor finds each view by id inside the
 * row and casts it to the field's type. unbind nulls the same fields, so the row's views are no
 * longer held. It may run only once, because the first call drops the stored target.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNonTeachingStaffsAbsentList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNonTeachingStaffsAbsentList.ViewHolder target;

  public AdapterNonTeachingStaffsAbsentList$ViewHolder_ViewBinding(
      AdapterNonTeachingStaffsAbsentList.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is absent from the inflated row
    // or the view has another type, so the layout and the field types must agree.
    target.layoutAbsentStaff = Utils.findRequiredViewAsType(source, R.id.layoutAbsentStaff, "field 'layoutAbsentStaff'", FrameLayout.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNonTeachingStaffsAbsentList.ViewHolder target = this.target;
    // A second call finds the target already cleared and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAbsentStaff = null;
    target.tvStaffName = null;
    target.tvEmployeeId = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
