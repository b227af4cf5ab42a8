/*
 * Connects MarkListFragment's RecyclerView and its two count TextViews to their views by id, and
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

public class MarkListFragment_ViewBinding implements Unbinder {
  private MarkListFragment target;

  public MarkListFragment_ViewBinding(MarkListFragment target, View source) {
    this.target = target;

    target.rvMarkList = Utils.findRequiredViewAsType(source, R.id.rvMarkList, "field 'rvMarkList'", RecyclerView.class);
    target.tvTotalPassed = Utils.findRequiredViewAsType(source, R.id.tvTotalPassed, "field 'tvTotalPassed'", TextView.class);
    target.tvTotalFailed = Utils.findRequiredViewAsType(source, R.id.tvTotalFailed, "field 'tvTotalFailed'", TextView.class);
  }

  @Override
  public void unbind() {
    MarkListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarkList = null;
    target.tvTotalPassed = null;
    target.tvTotalFailed = null;
  }
}
