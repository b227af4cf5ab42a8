/*
 * Assigns the morning and afternoon RecyclerViews from a DayFragment's inflated view to its fields
 * by id. unbind nulls both and throws IllegalStateException if the bindings were already cleared.
 */
package com.selnetia.school_admin.timetable.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class DayFragment_ViewBinding implements Unbinder {
  private DayFragment target;

  public DayFragment_ViewBinding(DayFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source, so the inflated layout must contain
    // both lists.
    target.rvMorningClass = Utils.findRequiredViewAsType(source, R.id.rvMorningClass, "field 'rvMorningClass'", RecyclerView.class);
    target.rvAfternoonClass = Utils.findRequiredViewAsType(source, R.id.rvAfternoonClass, "field 'rvAfternoonClass'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMorningClass = null;
    target.rvAfternoonClass = null;
  }
}
