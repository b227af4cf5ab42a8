/*
 * Binds the student-row views of AdapterNotPaidClassWiseList.ViewHolder by id from the inflated
 * row, throwing if a required view is missing, and nulls them on unbind.
 */
package com.selnetia.school_admin.feeCollection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNotPaidClassWiseList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotPaidClassWiseList.ViewHolder target;

  public AdapterNotPaidClassWiseList$ViewHolder_ViewBinding(AdapterNotPaidClassWiseList.ViewHolder target,
      View source) {
    this.target = target;

    // layoutNotPaidStudent is the row container that the holder attaches its click listener to.
    target.layoutNotPaidStudent = Utils.findRequiredViewAsType(source, R.id.layoutNotPaidStudent, "field 'layoutNotPaidStudent'", LinearLayout.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNotPaidClassWiseList.ViewHolder target = this.target;
    // Only one unbind is allowed. The target is cleared first, so a repeat call throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotPaidStudent = null;
    target.tvRollNumber = null;
    target.tvStudentName = null;
  }
}
