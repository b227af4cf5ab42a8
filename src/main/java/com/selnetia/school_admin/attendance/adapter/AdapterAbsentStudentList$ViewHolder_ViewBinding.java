/*
 * Wires the absent-student row views into AdapterAbsentStudentList.ViewHolder's fields and clears
 * them again. The constructor looks up five ids in the inflated row and casts each one to its
 * field's type. unbind nulls the same five fields and drops its target, so it can run only once.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterAbsentStudentList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAbsentStudentList.ViewHolder target;

  @UiThread
  public AdapterAbsentStudentList$ViewHolder_ViewBinding(AdapterAbsentStudentList.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the row or the view
    // has another type, and the quoted field name goes into that error message.
    target.layoutAbsentStudent = Utils.findRequiredViewAsType(source, R.id.layoutAbsentStudent, "field 'layoutAbsentStudent'", LinearLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterAbsentStudentList.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAbsentStudent = null;
    target.tvStudentName = null;
    target.tvRollNumber = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
