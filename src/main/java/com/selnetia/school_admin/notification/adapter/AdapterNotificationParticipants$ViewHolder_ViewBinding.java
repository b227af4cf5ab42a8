/*
 * Attaches the card and the name view of an AdapterNotificationParticipants.ViewHolder by id from
 * its row layout, and fails if a view is missing or has another type. unbind nulls both fields
 * again.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNotificationParticipants$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotificationParticipants.ViewHolder target;

  public AdapterNotificationParticipants$ViewHolder_ViewBinding(AdapterNotificationParticipants.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutNotification = Utils.findRequiredViewAsType(source, R.id.layoutNotification, "field 'layoutNotification'", CardView.class);
    target.tvNotificationName = Utils.findRequiredViewAsType(source, R.id.tvNotificationName, "field 'tvNotificationName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterNotificationParticipants.ViewHolder target = this.target;
    // unbind works once: the target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotification = null;
    target.tvNotificationName = null;
  }
}
