/*
 * Binds StudentAttendanceFragment's studentChart field to the PieChart with id studentChart in the
 * fragment view, and unbind clears it. unbind throws on a second call because the first call nulls
 * the stored target.
 */
package com.selnetia.school_admin.students.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selnetia.school_admin.R;

public class StudentAttendanceFragment_ViewBinding implements Unbinder {
  private StudentAttendanceFragment target;

  public StudentAttendanceFragment_ViewBinding(StudentAttendanceFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or that view is not a PieChart.
    target.studentChart = Utils.findRequiredViewAsType(source, R.id.studentChart, "field 'studentChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    StudentAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentChart = null;
  }
}
