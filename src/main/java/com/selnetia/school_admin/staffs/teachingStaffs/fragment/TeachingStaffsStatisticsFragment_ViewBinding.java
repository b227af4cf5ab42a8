/*
 * Looks up the fragment's chart, view-all layout and class-report card in the inflated view by id,
 * failing if any is missing or has the wrong type. Clicks on the card go to cvClassReportClicked
 * through a debouncing listener. unbind reverses this by clearing the fields and the listener.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.selnetia.school_admin.R;

public class TeachingStaffsStatisticsFragment_ViewBinding implements Unbinder {
  private TeachingStaffsStatisticsFragment target;

  private View view7f0a0071;

  @UiThread
  public TeachingStaffsStatisticsFragment_ViewBinding(final TeachingStaffsStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mChart = Utils.findRequiredViewAsType(source, R.id.subjectChart, "field 'mChart'", BarChart.class);
    target.layoutViewAll = Utils.findRequiredViewAsType(source, R.id.layoutViewAll, "field 'layoutViewAll'", LinearLayout.class);
    // The card view is found once and serves as both the field and the click target; it is kept in
    // view7f0a0071 so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.cvClassReport, "field 'cvClassReport' and method 'cvClassReportClicked'");
    target.cvClassReport = Utils.castView(view, R.id.cvClassReport, "field 'cvClassReport'", CardView.class);
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvClassReportClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingStaffsStatisticsFragment target = this.target;
    // Unbinding works only once: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.layoutViewAll = null;
    target.cvClassReport = null;

    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
