/*
 * Looks up R.id.rvPermission in the given root view and assigns it to the fragment's rvPermission
 * field; findRequiredViewAsType fails if that view is missing or not a RecyclerView. unbind clears
 * the field and can run only once.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StaffPermissionFragment_ViewBinding implements Unbinder {
  private StaffPermissionFragment target;

  public StaffPermissionFragment_ViewBinding(StaffPermissionFragment target, View source) {
    this.target = target;

    target.rvPermission = Utils.findRequiredViewAsType(source, R.id.rvPermission, "field 'rvPermission'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffPermissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPermission = null;
  }
}
