/*
 * Binds an AdapterClassNotificationDetail.ViewHolder to its row: the constructor finds the card
 * and the name text by id and stores them on the holder, and unbind later releases them.
 */
package com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClassNotificationDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClassNotificationDetail.ViewHolder target;

  @UiThread
  public AdapterClassNotificationDetail$ViewHolder_ViewBinding(
      AdapterClassNotificationDetail.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must supply a CardView and a TextView.
    target.layoutStaffNotification = Utils.findRequiredViewAsType(source, R.id.layoutNotification, "field 'layoutStaffNotification'", CardView.class);
    target.tvNotificationName = Utils.findRequiredViewAsType(source, R.id.tvNotificationName, "field 'tvNotificationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterClassNotificationDetail.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStaffNotification = null;
    target.tvNotificationName = null;
  }
}
