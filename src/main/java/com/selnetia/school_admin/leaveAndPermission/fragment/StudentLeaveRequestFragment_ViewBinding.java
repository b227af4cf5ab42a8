/*
 * Binds the leave-request RecyclerView for StudentLeaveRequestFragment: the constructor finds
 * R.id.rvLeaveRequest in the given view and writes it into the fragment's field, failing if the
 * view is missing or has another type. unbind clears that field.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StudentLeaveRequestFragment_ViewBinding implements Unbinder {
  private StudentLeaveRequestFragment target;

  public StudentLeaveRequestFragment_ViewBinding(StudentLeaveRequestFragment target,
      View source) {
    this.target = target;

    target.rvLeaveRequest = Utils.findRequiredViewAsType(source, R.id.rvLeaveRequest, "field 'rvLeaveRequest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudentLeaveRequestFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeaveRequest = null;
  }
}
