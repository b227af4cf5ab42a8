/*
 * Binds AdapterMarksObtained.ViewHolder fields to its row views by id, and unbind clears them
 * again. The field named layoutEnquiry is bound to the layoutMarksObtained container. Missing ids
 * throw during the lookup, and a second unbind throws IllegalStateException.
 */
package com.selnetia.school_admin.enquiry.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterMarksObtained$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMarksObtained.ViewHolder target;

  public AdapterMarksObtained$ViewHolder_ViewBinding(AdapterMarksObtained.ViewHolder target,
      View source) {
    this.target = target;

    // The field name and the view id differ; the error message uses the field name.
    target.layoutEnquiry = Utils.findRequiredViewAsType(source, R.id.layoutMarksObtained, "field 'layoutEnquiry'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvMarksObtained = Utils.findRequiredViewAsType(source, R.id.tvMarksObtained, "field 'tvMarksObtained'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterMarksObtained.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; no listeners were attached here.
    target.layoutEnquiry = null;
    target.tvSubject = null;
    target.tvMarksObtained = null;
  }
}
