/*
 * Connects the analysis fragment's fields to views in its layout and routes taps on the
 * absent-list card to cvViewAbsentListClicked. The constructor looks up each view by id and
 * assigns it into the fragment, keeping the card in viewAbsentList so unbind can later detach its
 * listener. unbind nulls every bound field and may be called only once.
 */
package com.selnetia.school_admin.attendance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selnetia.school_admin.R;

public class NonTeachingStaffsAttendanceAnalysisFragment_ViewBinding implements Unbinder {
  private NonTeachingStaffsAttendanceAnalysisFragment target;

  /**
   * Held separately so unbind can remove the click listener after the fragment's own field has
   * been nulled.
   */
  private View viewAbsentList;

  public NonTeachingStaffsAttendanceAnalysisFragment_ViewBinding(
      final NonTeachingStaffsAttendanceAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type, so a layout mismatch surfaces when binding.
    target.staffChart = Utils.findRequiredViewAsType(source, R.id.staffChart, "field 'staffChart'", PieChart.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecordsFound, "field 'tvNoRecordsFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvViewAbsentListNonTeachingStaff, "field 'cvViewAbsentListNonTeachingStaff' and method 'cvViewAbsentListClicked'");
    target.cvViewAbsentListNonTeachingStaff = Utils.castView(view, R.id.cvViewAbsentListNonTeachingStaff, "field 'cvViewAbsentListNonTeachingStaff'", CardView.class);
    viewAbsentList = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts the activity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvViewAbsentListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NonTeachingStaffsAttendanceAnalysisFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffChart = null;
    target.tvDate = null;
    target.layoutContent = null;
    target.layoutEmpty = null;
    target.tvNoRecordsFound = null;
    target.cvViewAbsentListNonTeachingStaff = null;

    viewAbsentList.setOnClickListener(null);
    viewAbsentList = null;
  }
}
