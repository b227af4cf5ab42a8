/*
 * Connects the six views of an AdapterStaffNotificationList row to the holder, including the
 * deleted-by label and its container, and nulls them all on unbind.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStaffNotificationList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffNotificationList.ViewHolder target;

  public AdapterStaffNotificationList$ViewHolder_ViewBinding(
      AdapterStaffNotificationList.ViewHolder target, View source) {
    this.target = target;

    target.layoutStaffNotification = Utils.findRequiredViewAsType(source, R.id.layoutStaffNotification, "field 'layoutStaffNotification'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The snake_case ids tv_delete_by and ll_delete_by map to the camelCase fields tvDeleteBy and
    // llDeleteBy, so the names do not match one to one.
    target.tvDeleteBy = Utils.findRequiredViewAsType(source, R.id.tv_delete_by, "field 'tvDeleteBy'", TextView.class);
    // Like every lookup here, this throws IllegalStateException if the layout lacks the id or the
    // view is not a LinearLayout.
    target.llDeleteBy = Utils.findRequiredViewAsType(source, R.id.ll_delete_by, "field 'llDeleteBy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterStaffNotificationList.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStaffNotification = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDate = null;
    target.tvDeleteBy = null;
    target.llDeleteBy = null;
  }
}
