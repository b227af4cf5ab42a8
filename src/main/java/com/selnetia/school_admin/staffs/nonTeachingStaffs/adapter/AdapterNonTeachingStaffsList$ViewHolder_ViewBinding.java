/*
 * Binds the three views of one staff list row to its ViewHolder's fields by id and clears them
 * again in unbind. No click listeners are attached here, and a second unbind throws.
 */
package com.selnetia.school_admin.staffs.nonTeachingStaffs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNonTeachingStaffsList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNonTeachingStaffsList.ViewHolder target;

  public AdapterNonTeachingStaffsList$ViewHolder_ViewBinding(
      AdapterNonTeachingStaffsList.ViewHolder target, View source) {
    this.target = target;

    target.layoutNonTeachingStaffsItem = Utils.findRequiredViewAsType(source, R.id.layoutStaffsItem, "field 'layoutNonTeachingStaffsItem'", LinearLayout.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    // The id tvStaffsName fills the field named tvTeachingStaffsName.
    target.tvTeachingStaffsName = Utils.findRequiredViewAsType(source, R.id.tvStaffsName, "field 'tvTeachingStaffsName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNonTeachingStaffsList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNonTeachingStaffsItem = null;
    target.tvEmployeeId = null;
    target.tvTeachingStaffsName = null;
  }
}
