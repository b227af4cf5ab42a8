/*
 * Assigns the student attendance fragment's layout views to its fields and sends debounced card
 * clicks to btnViewAllclicked. unbind releases every reference again.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selnetia.school_admin.R;

public class AllStudentsAttendanceFragment_ViewBinding implements Unbinder {
  private AllStudentsAttendanceFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the target's field is cleared.
   */
  private View btnViewAllStudentAttendanceView;

  public AllStudentsAttendanceFragment_ViewBinding(final AllStudentsAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent from the layout or the view is not a PieChart.
    target.studentChart = Utils.findRequiredViewAsType(source, R.id.studentChart, "field 'studentChart'", PieChart.class);
    target.layoutViewAll = Utils.findRequiredViewAsType(source, R.id.layoutViewAll, "field 'layoutViewAll'", LinearLayout.class);
    target.tvNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecordsFound, "field 'tvNoRecordsFound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnViewAllStudentAttendance, "field 'btnViewAllStudentAttendance' and method 'btnViewAllclicked'");
    target.btnViewAllStudentAttendance = Utils.castView(view, R.id.btnViewAllStudentAttendance, "field 'btnViewAllStudentAttendance'", CardView.class);
    btnViewAllStudentAttendanceView = view;
    // Repeat taps arriving in quick succession are dropped, so only one activity start happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewAllclicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllStudentsAttendanceFragment target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentChart = null;
    target.layoutViewAll = null;
    target.tvNoRecordsFound = null;
    target.btnViewAllStudentAttendance = null;

    // Clearing the listener releases the anonymous class's hold on the fragment.
    btnViewAllStudentAttendanceView.setOnClickListener(null);
    btnViewAllStudentAttendanceView = null;
  }
}
