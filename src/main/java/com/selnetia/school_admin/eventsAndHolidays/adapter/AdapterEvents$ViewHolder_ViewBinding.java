/*
 * Binds the eight view fields of AdapterEvents.ViewHolder to views found by id under the row's
 * root view, and clears them again on unbind. The constructor looks up each id and casts it to the
 * field's declared type, so the item layout must contain every id with a matching view class.
 * unbind can run only once, because it drops its holder reference before clearing the fields.
 */
package com.selnetia.school_admin.eventsAndHolidays.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterEvents$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields of the same holder; set to null once unbound, which marks
   * the binding as cleared.
   */
  private AdapterEvents.ViewHolder target;

  public AdapterEvents$ViewHolder_ViewBinding(AdapterEvents.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class stops the holder from being
    // built, and the quoted field name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tvEventType, "field 'tvEventType'", TextView.class);
    target.cvEventType = Utils.findRequiredViewAsType(source, R.id.cvEventType, "field 'cvEventType'", CardView.class);
    // The layoutEvents field is filled from the layoutEventsAndHolidays id, the same container id
    // the other two row holders use.
    target.layoutEvents = Utils.findRequiredViewAsType(source, R.id.layoutEventsAndHolidays, "field 'layoutEvents'", LinearLayout.class);
    target.viewBackgroundDelete = Utils.findRequiredViewAsType(source, R.id.viewBackgroundDelete, "field 'viewBackgroundDelete'", RelativeLayout.class);
    target.viewBackgroundEdit = Utils.findRequiredViewAsType(source, R.id.viewBackgroundEdit, "field 'viewBackgroundEdit'", RelativeLayout.class);
    target.foregroundEvent = Utils.findRequiredViewAsType(source, R.id.foregroundEvent, "field 'foregroundEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterEvents.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call meets the null check above and throws
    // instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvEventType = null;
    target.cvEventType = null;
    target.layoutEvents = null;
    target.viewBackgroundDelete = null;
    target.viewBackgroundEdit = null;
    target.foregroundEvent = null;
  }
}
