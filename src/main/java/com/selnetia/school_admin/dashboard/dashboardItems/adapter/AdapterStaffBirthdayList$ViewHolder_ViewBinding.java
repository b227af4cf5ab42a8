/*
 * Connects the AdapterStaffBirthdayList row views, including the CircleImageView photo, to the
 * holder fields, and clears them again on unbind. The fields are filled in the same order in which
 * unbind nulls them.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterStaffBirthdayList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStaffBirthdayList.ViewHolder target;

  public AdapterStaffBirthdayList$ViewHolder_ViewBinding(AdapterStaffBirthdayList.ViewHolder target,
      View source) {
    this.target = target;

    // The field name layouBirthdayList and the id share the same spelling, so both must change
    // together. A missing id or a view of the wrong type throws IllegalStateException here.
    target.layouBirthdayList = Utils.findRequiredViewAsType(source, R.id.layouBirthdayList, "field 'layouBirthdayList'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.civBirthdayProfile = Utils.findRequiredViewAsType(source, R.id.civBirthdayProfile, "field 'civBirthdayProfile'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    AdapterStaffBirthdayList.ViewHolder target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouBirthdayList = null;
    target.tvName = null;
    target.tvDesignation = null;
    target.civBirthdayProfile = null;
  }
}
