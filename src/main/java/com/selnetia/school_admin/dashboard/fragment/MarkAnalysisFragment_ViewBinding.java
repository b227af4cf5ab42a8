/*
 * Connects MarkAnalysisFragment to its layout. The constructor assigns the chart and the view-all
 * row to the fragment's fields and routes view-all button clicks to btnViewAllClicked; unbind
 * reverses this. If a required view is missing from the layout, the constructor throws.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.selnetia.school_admin.R;

public class MarkAnalysisFragment_ViewBinding implements Unbinder {
  private MarkAnalysisFragment target;

  private View btnViewAllMarkAnalysisView;

  public MarkAnalysisFragment_ViewBinding(MarkAnalysisFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.markChart, "field 'mChart'", BarChart.class);
    target.layoutViewAll = Utils.findRequiredViewAsType(source, R.id.layoutViewAll, "field 'layoutViewAll'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnViewAllMarkAnalysis, "method 'btnViewAllClicked'");
    btnViewAllMarkAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarkAnalysisFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.layoutViewAll = null;

    // The listener is cleared so the detached button no longer calls into the fragment.
    btnViewAllMarkAnalysisView.setOnClickListener(null);
    btnViewAllMarkAnalysisView = null;
  }
}
