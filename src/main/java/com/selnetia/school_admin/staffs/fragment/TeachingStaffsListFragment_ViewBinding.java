/*
 * Connects TeachingStaffsListFragment to its inflated view for ButterKnife. The constructor stores
 * the RecyclerView found by id in the fragment's field, and unbind clears both that field and the
 * held fragment.
 */
package com.selnetia.school_admin.staffs.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class TeachingStaffsListFragment_ViewBinding implements Unbinder {
  private TeachingStaffsListFragment target;

  @UiThread
  public TeachingStaffsListFragment_ViewBinding(TeachingStaffsListFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no such id or the view is not a RecyclerView.
    target.rvTeachingStaffList = Utils.findRequiredViewAsType(source, R.id.rvTeachingStaffList, "field 'rvTeachingStaffList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingStaffsListFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeachingStaffList = null;
  }
}
