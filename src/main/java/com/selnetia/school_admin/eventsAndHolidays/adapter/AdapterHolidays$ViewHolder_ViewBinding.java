/*
 * Binds the eight view fields of AdapterHolidays.ViewHolder to views found by id under the row's
 * root view, and clears them again on unbind. Several fields take holiday names while their ids
 * come from the shared event row layout. unbind can run only once, because it drops its holder
 * reference before clearing the fields.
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

public class AdapterHolidays$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fields of the same holder; null afterwards, which marks the
   * binding as cleared.
   */
  private AdapterHolidays.ViewHolder target;

  public AdapterHolidays$ViewHolder_ViewBinding(AdapterHolidays.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails while the holder is
    // being built, naming the quoted field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // The holiday label and badge come from the tvEventType and cvEventType ids, so this holder
    // works with the same item_event layout as the event adapters.
    target.tvHolidayType = Utils.findRequiredViewAsType(source, R.id.tvEventType, "field 'tvHolidayType'", TextView.class);
    target.cvHolidayType = Utils.findRequiredViewAsType(source, R.id.cvEventType, "field 'cvHolidayType'", CardView.class);
    target.layoutHolidays = Utils.findRequiredViewAsType(source, R.id.layoutEventsAndHolidays, "field 'layoutHolidays'", LinearLayout.class);
    target.viewBackgroundDelete = Utils.findRequiredViewAsType(source, R.id.viewBackgroundDelete, "field 'viewBackgroundDelete'", RelativeLayout.class);
    target.viewBackgroundEdit = Utils.findRequiredViewAsType(source, R.id.viewBackgroundEdit, "field 'viewBackgroundEdit'", RelativeLayout.class);
    // foregroundHoliday is the foregroundEvent view, the part of the row that would move during a
    // swipe.
    target.foregroundHoliday = Utils.findRequiredViewAsType(source, R.id.foregroundEvent, "field 'foregroundHoliday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterHolidays.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call reaches the null check above and throws
    // rather than clearing again.
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvHolidayType = null;
    target.cvHolidayType = null;
    target.layoutHolidays = null;
    target.viewBackgroundDelete = null;
    target.viewBackgroundEdit = null;
    target.foregroundHoliday = null;
  }
}
