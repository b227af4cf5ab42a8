/*
 * Wires the six views of a fee-detail row into the matching fields of AdapterFeeDetail.ViewHolder,
 * and clears them again on unbind. The constructor looks up each id in the source view and throws
 * if a view is missing or has the wrong type. unbind nulls the same fields and may be called only
 * once.
 */
package com.selnetia.school_admin.feeCollection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterFeeDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterFeeDetail.ViewHolder target;

  public AdapterFeeDetail$ViewHolder_ViewBinding(AdapterFeeDetail.ViewHolder target, View source) {
    this.target = target;

    target.layoutPaid = Utils.findRequiredViewAsType(source, R.id.layoutPaid, "field 'layoutPaid'", LinearLayout.class);
    target.layoutNotPaid = Utils.findRequiredViewAsType(source, R.id.layoutNotPaid, "field 'layoutNotPaid'", LinearLayout.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tvPaid, "field 'tvPaid'", TextView.class);
    target.tvNotPaid = Utils.findRequiredViewAsType(source, R.id.tvNotPaid, "field 'tvNotPaid'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tvTerm, "field 'tvTerm'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterFeeDetail.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPaid = null;
    target.layoutNotPaid = null;
    target.tvPaid = null;
    target.tvNotPaid = null;
    target.tvTerm = null;
    target.tvDueDate = null;
  }
}
