/*
 * Connects NonTeachingStaffsListFragment to its inflated view for ButterKnife. The constructor
 * looks up the RecyclerView by id and stores it in the fragment's field, and unbind clears both
 * that field and the held fragment.
 */
package com.selnetia.school_admin.staffs.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class NonTeachingStaffsListFragment_ViewBinding implements Unbinder {
  private NonTeachingStaffsListFragment target;

  @UiThread
  public NonTeachingStaffsListFragment_ViewBinding(NonTeachingStaffsListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so a
    // wrong layout fails at bind time.
    target.rvNonTeachingStaffList = Utils.findRequiredViewAsType(source, R.id.rvNonTeachingStaffList, "field 'rvNonTeachingStaffList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonTeachingStaffsListFragment target = this.target;
    // A second unbind call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNonTeachingStaffList = null;
  }
}
