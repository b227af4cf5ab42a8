/*
 * Finds the five views of one absent-staff row and stores them in a ViewHolder of the teaching
 * list, then releases them on unbind. The constructor locates each view by id within the row and
 * casts it to the field's type. unbind sets the same fields back to null. Because the first call
 * forgets the target, unbind can run only once.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterTeachingStaffsAbsentList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTeachingStaffsAbsentList.ViewHolder target;

  public AdapterTeachingStaffsAbsentList$ViewHolder_ViewBinding(
      AdapterTeachingStaffsAbsentList.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type, so the layout and the fields must match.
    target.layoutAbsentStaff = Utils.findRequiredViewAsType(source, R.id.layoutAbsentStaff, "field 'layoutAbsentStaff'", FrameLayout.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterTeachingStaffsAbsentList.ViewHolder target = this.target;
    // A repeated unbind meets the cleared target and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAbsentStaff = null;
    target.tvStaffName = null;
    target.tvEmployeeId = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
