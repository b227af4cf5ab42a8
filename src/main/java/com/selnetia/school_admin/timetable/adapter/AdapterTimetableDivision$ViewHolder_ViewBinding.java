/*
 * Looks up the four views of one period row by id in the row's view and stores them on an
 * AdapterTimetableDivision.ViewHolder. unbind nulls them again and throws if called a second time.
 */
package com.selnetia.school_admin.timetable.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterTimetableDivision$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTimetableDivision.ViewHolder target;

  public AdapterTimetableDivision$ViewHolder_ViewBinding(AdapterTimetableDivision.ViewHolder target,
      View source) {
    this.target = target;

    // The field is named layoutDivision but the id it reads is layoutClassPeriod, so renaming
    // either side means updating this lookup.
    target.layoutDivision = Utils.findRequiredViewAsType(source, R.id.layoutClassPeriod, "field 'layoutDivision'", FrameLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvPeriodTime = Utils.findRequiredViewAsType(source, R.id.tvPeriodTime, "field 'tvPeriodTime'", TextView.class);
    // Taken as a plain View with no cast, because the divider is only shown or hidden.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    AdapterTimetableDivision.ViewHolder target = this.target;
    // Guards against double unbinding, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDivision = null;
    target.tvSubject = null;
    target.tvPeriodTime = null;
    target.viewDivider = null;
  }
}
