/*
 * Binds the row fields of AdapterEnquiry.ViewHolder to the views in its item layout by id, and
 * unbind sets them back to null. Each lookup is required, so a row layout without one of these ids
 * fails with an exception that names the field. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.selnetia.school_admin.enquiry.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterEnquiry$ViewHolder_ViewBinding implements Unbinder {
  private AdapterEnquiry.ViewHolder target;

  public AdapterEnquiry$ViewHolder_ViewBinding(AdapterEnquiry.ViewHolder target, View source) {
    this.target = target;

    // layoutEnquiry is the clickable row container that the ViewHolder attaches its click listener
    // to.
    target.layoutEnquiry = Utils.findRequiredViewAsType(source, R.id.layoutEnquiry, "field 'layoutEnquiry'", LinearLayout.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tvParentName, "field 'tvParentName'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterEnquiry.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEnquiry = null;
    target.tvParentName = null;
    target.tvStudentName = null;
    target.tvDate = null;
    target.tvClassName = null;
  }
}
