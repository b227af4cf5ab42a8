/*
 * Fills FeeNotPaidFragment's rvNotPaidList from an inflated view and clears it on unbind;
 * findRequiredViewAsType fails when the layout lacks that id or the view is not a RecyclerView.
 */
package com.selnetia.school_admin.feeCollection.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class FeeNotPaidFragment_ViewBinding implements Unbinder {
  private FeeNotPaidFragment target;

  @UiThread
  public FeeNotPaidFragment_ViewBinding(FeeNotPaidFragment target, View source) {
    this.target = target;

    target.rvNotPaidList = Utils.findRequiredViewAsType(source, R.id.rvNotPaidList, "field 'rvNotPaidList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeeNotPaidFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotPaidList = null;
  }
}
