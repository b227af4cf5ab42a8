/*
 * Binds StudentPerformanceAnalysisFragment's chart and its container from the inflated layout,
 * throwing if either id is missing or has the wrong type, and nulls both fields on unbind.
 */
package com.selnetia.school_admin.students.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selnetia.school_admin.R;

public class StudentPerformanceAnalysisFragment_ViewBinding implements Unbinder {
  private StudentPerformanceAnalysisFragment target;

  public StudentPerformanceAnalysisFragment_ViewBinding(StudentPerformanceAnalysisFragment target,
      View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    target.layoutLineChart = Utils.findRequiredViewAsType(source, R.id.layoutLineChart, "field 'layoutLineChart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentPerformanceAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
    target.layoutLineChart = null;
  }
}
