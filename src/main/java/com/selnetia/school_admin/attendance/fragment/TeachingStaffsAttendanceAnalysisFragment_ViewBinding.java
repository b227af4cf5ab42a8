/*
 * Links the fragment's chart, date, content, empty-state and absent-list views to its fields, and
 * sends taps on the absent-list card to cvViewAbsentListClicked. unbind undoes both. Each lookup
 * searches only source, so the layout must already be inflated.
 */
package com.selnetia.school_admin.attendance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selnetia.school_admin.R;

public class TeachingStaffsAttendanceAnalysisFragment_ViewBinding implements Unbinder {
    private TeachingStaffsAttendanceAnalysisFragment target;
    /**
     * This is kept apart from the fragment's field so that unbind can still detach the listener
     * after the target has been cleared.
     */
    private View cvViewAbsentListView;

    @UiThread
    public TeachingStaffsAttendanceAnalysisFragment_ViewBinding(
            final TeachingStaffsAttendanceAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source lacks the id or the view has another type, and the
        // message names the field.
        target.staffChart = Utils.findRequiredViewAsType(source, R.id.staffChart, "field 'staffChart'", PieChart.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
        target.tvNoRecordsFound = Utils.findRequiredViewAsType(source, R.id.tvNoRecordsFound, "field 'tvNoRecordsFound'", TextView.class);
        // The card is fetched once as a plain View so that the same reference gets the click
        // listener and is saved in cvViewAbsentListView.
        view = Utils.findRequiredView(source, R.id.cvViewAbsentListTeachingStaff, "field 'cvViewAbsentListTeachingStaff' and method 'cvViewAbsentListClicked'");
        target.cvViewAbsentListTeachingStaff = Utils.castView(view, R.id.cvViewAbsentListTeachingStaff, "field 'cvViewAbsentListTeachingStaff'", CardView.class);
        cvViewAbsentListView = view;
        // Debouncing ignores a second tap that arrives while an earlier debounced click is still
        // pending, so a quick double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cvViewAbsentListClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TeachingStaffsAttendanceAnalysisFragment target = this.target;
        // Clearing this.target first makes a second unbind call fail here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.staffChart = null;
        target.tvDate = null;
        target.layoutContent = null;
        target.layoutEmpty = null;
        target.tvNoRecordsFound = null;
        target.cvViewAbsentListTeachingStaff = null;

        cvViewAbsentListView.setOnClickListener(null);
        cvViewAbsentListView = null;
    }
}
