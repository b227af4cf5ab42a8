/*
 * Connects FeeAnalysisFragment to its layout. It looks up the bar chart and the view-all section
 * as required views, and sends clicks on the view-all button to btnViewAllclicked through a
 * debouncing listener. The button is kept so unbind can remove its listener; unbind clears all
 * three references and throws if called again.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.selnetia.school_admin.R;

public class FeeAnalysisFragment_ViewBinding implements Unbinder {
  private FeeAnalysisFragment target;

  private View view2131361876;

  @UiThread
  public FeeAnalysisFragment_ViewBinding(final FeeAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, raises an exception at bind time rather than later
    // as a null field.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.feeChart, "field 'mChart'", BarChart.class);
    target.layoutViewAll = Utils.findRequiredViewAsType(source, R.id.layoutViewAll, "field 'layoutViewAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnViewAllFeeAnalysis, "method 'btnViewAllclicked'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewAllclicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.layoutViewAll = null;

    view2131361876.setOnClickListener(null);
    view2131361876 = null;
  }
}
