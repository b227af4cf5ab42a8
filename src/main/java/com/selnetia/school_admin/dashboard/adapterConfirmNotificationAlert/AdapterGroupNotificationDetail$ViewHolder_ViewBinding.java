/*
 * Attaches an AdapterGroupNotificationDetail.ViewHolder to its row by finding the card and name
 * text by id, and detaches it in unbind by nulling both fields.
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

public class AdapterGroupNotificationDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGroupNotificationDetail.ViewHolder target;

  @UiThread
  public AdapterGroupNotificationDetail$ViewHolder_ViewBinding(
      AdapterGroupNotificationDetail.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view is not of
    // the requested type, so item_notification_detail must contain both views.
    target.layoutNotification = Utils.findRequiredViewAsType(source, R.id.layoutNotification, "field 'layoutNotification'", CardView.class);
    target.tvNotificationName = Utils.findRequiredViewAsType(source, R.id.tvNotificationName, "field 'tvNotificationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterGroupNotificationDetail.ViewHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotification = null;
    target.tvNotificationName = null;
  }
}
