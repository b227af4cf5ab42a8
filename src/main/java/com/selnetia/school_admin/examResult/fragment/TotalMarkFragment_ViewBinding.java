/*
 * Connects TotalMarkFragment's RecyclerView and its two count TextViews to their views by id, and
 * clears them again. The constructor looks each view up in the given root and throws if one is
 * missing or of another type; unbind nulls the fields and drops the target, so a second unbind
 * throws.
 */
package com.selnetia.school_admin.examResult.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class TotalMarkFragment_ViewBinding implements Unbinder {
  private TotalMarkFragment target;

  public TotalMarkFragment_ViewBinding(TotalMarkFragment target, View source) {
    this.target = target;

    target.rvTotalMark = Utils.findRequiredViewAsType(source, R.id.rvTotalMark, "field 'rvTotalMark'", RecyclerView.class);
    target.tvTotalPassed = Utils.findRequiredViewAsType(source, R.id.tvTotalPassed, "field 'tvTotalPassed'", TextView.class);
    target.tvTotalFailed = Utils.findRequiredViewAsType(source, R.id.tvTotalFailed, "field 'tvTotalFailed'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalMarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTotalMark = null;
    target.tvTotalPassed = null;
    target.tvTotalFailed = null;
  }
}
