/*
 * Connects the four views of an AdapterLatestAnnouncement row to its ViewHolder fields and later
 * lets them go. ButterKnife.bind finds this class by the holder's class name followed by
 * _ViewBinding.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterLatestAnnouncement$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLatestAnnouncement.ViewHolder target;

  public AdapterLatestAnnouncement$ViewHolder_ViewBinding(AdapterLatestAnnouncement.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row layout or its
    // view is of another type; the quoted field name goes into that message.
    target.layoutAnnouncement = Utils.findRequiredViewAsType(source, R.id.layoutAnnouncement, "field 'layoutAnnouncement'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterLatestAnnouncement.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the row views.
    target.layoutAnnouncement = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvDate = null;
  }
}
