/*
 * Fills the three view fields of an AdapterStudentList.ViewHolder from its row view and later
 * clears them. The constructor looks up each view by id in the source view and stores it in the
 * holder. unbind nulls the same fields and works only once per binding.
 */
package com.selnetia.school_admin.students.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStudentList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStudentList.ViewHolder target;

  public AdapterStudentList$ViewHolder_ViewBinding(AdapterStudentList.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name is used in that error.
    target.layoutStudentItem = Utils.findRequiredViewAsType(source, R.id.layoutStudentItem, "field 'layoutStudentItem'", LinearLayout.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterStudentList.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStudentItem = null;
    target.tvRollNumber = null;
    target.tvStudentName = null;
  }
}
