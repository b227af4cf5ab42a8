/*
 * Wires the row views of an AdapterGroupNotification.ViewHolder to the views in its inflated row
 * layout, and clears them again. The constructor looks up each required id under source and stores
 * the cast view in the holder's matching field. unbind nulls those same five fields and can run
 * only once.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterGroupNotification$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGroupNotification.ViewHolder target;

  public AdapterGroupNotification$ViewHolder_ViewBinding(AdapterGroupNotification.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is absent from the layout or
    // holds a different view type, so a layout change shows up as soon as a row is bound.
    target.layoutSelection = Utils.findRequiredViewAsType(source, R.id.layoutSelection, "field 'layoutSelection'", LinearLayout.class);
    target.layoutGroup = Utils.findRequiredViewAsType(source, R.id.layoutGroup, "field 'layoutGroup'", LinearLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    target.tvMembersCount = Utils.findRequiredViewAsType(source, R.id.tvMembersCount, "field 'tvMembersCount'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupNotification.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind call throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSelection = null;
    target.layoutGroup = null;
    target.tvGroupName = null;
    target.tvMembersCount = null;
    target.ivInfo = null;
  }
}
