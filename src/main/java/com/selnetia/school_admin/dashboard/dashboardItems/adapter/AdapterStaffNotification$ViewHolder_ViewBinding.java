/*
 * Connects the name, count and clickable container of an AdapterStaffNotification row to the
 * holder fields, and clears them on unbind.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStaffNotification$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffNotification.ViewHolder target;

  public AdapterStaffNotification$ViewHolder_ViewBinding(AdapterStaffNotification.ViewHolder target,
      View source) {
    this.target = target;

    // The field is layoutStaffNotification, but it is looked up by R.id.layoutNotification;
    // renaming either one means changing this line.
    target.layoutStaffNotification = Utils.findRequiredViewAsType(source, R.id.layoutNotification, "field 'layoutStaffNotification'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterStaffNotification.ViewHolder target = this.target;
    // Fails on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStaffNotification = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
