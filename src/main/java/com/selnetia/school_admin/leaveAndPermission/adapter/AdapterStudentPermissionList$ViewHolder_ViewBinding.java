/*
 * Finds the six views of one permission row inside the item view and stores them on the holder's
 * fields. Utils fails at once if an id is missing or the view has another type. unbind clears
 * those fields again, so the holder no longer refers to the row's views.
 */
package com.selnetia.school_admin.leaveAndPermission.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStudentPermissionList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStudentPermissionList.ViewHolder target;

  @UiThread
  public AdapterStudentPermissionList$ViewHolder_ViewBinding(
      AdapterStudentPermissionList.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The field tvReasonOrClass is filled from the tvReason id, so the layout id and the field
    // name differ here.
    target.tvReasonOrClass = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReasonOrClass'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layoutPermission = Utils.findRequiredViewAsType(source, R.id.layoutPermission, "field 'layoutPermission'", LinearLayout.class);
    target.cvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.cvLeaveStatus, "field 'cvLeaveStatus'", CardView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterStudentPermissionList.ViewHolder target = this.target;
    // A second unbind call throws instead of passing silently, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvReasonOrClass = null;
    target.tvDate = null;
    target.layoutPermission = null;
    target.cvLeaveStatus = null;
    target.tvLeaveStatus = null;
  }
}
