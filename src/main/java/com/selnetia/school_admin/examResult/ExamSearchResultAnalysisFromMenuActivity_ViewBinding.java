/*
 * Connects ExamSearchResultAnalysisFromMenuActivity to its layout for ButterKnife.bind. The
 * constructor looks up each view by id, stores it in the activity field, and routes clicks to the
 * activity's @OnClick methods. Four views with clicks are also kept here so unbind can remove
 * their listeners. unbind clears every bound field and listener, and it may be called only once.
 */
package com.selnetia.school_admin.examResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class ExamSearchResultAnalysisFromMenuActivity_ViewBinding implements Unbinder {
    private ExamSearchResultAnalysisFromMenuActivity target;

    /**
     * These fields hold the views for ivBackButton, fabBack, fabRotateScreen and
     * cvViewClassReport, in that order, so unbind can remove their listeners.
     */
    private View view7f0a00df;
    private View view7f0a00ac;
    private View view7f0a00b8;
    private View view7f0a008a;

    public ExamSearchResultAnalysisFromMenuActivity_ViewBinding(ExamSearchResultAnalysisFromMenuActivity target) {
        // With only the activity given, the window's decor view is the root that each id is looked
        // up from.
        this(target, target.getWindow().getDecorView());
    }

    public ExamSearchResultAnalysisFromMenuActivity_ViewBinding(
            final ExamSearchResultAnalysisFromMenuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field or method if an id is missing
        // from the layout, so a layout without one of these ids fails here at bind time.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        view7f0a00df = view;
        // The debouncing listener filters quick repeated taps before they reach the activity
        // handler. The charts' own tap listeners are plain listeners and are not filtered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.layoutExamResultAnalysis = Utils.findRequiredViewAsType(source, R.id.layoutExamResultAnalysis, "field 'layoutExamResultAnalysis'", LinearLayout.class);
        target.cvLandScapeLayout = Utils.findRequiredViewAsType(source, R.id.cvLandScapeLayout, "field 'cvLandScapeLayout'", CardView.class);
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
        target.mLineChart2 = Utils.findRequiredViewAsType(source, R.id.lineChart2, "field 'mLineChart2'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
        target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
        view7f0a00ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabBackClicked();
            }
        });
        // fabRotateScreen and cvViewClassReport have no field in the activity, so only their click
        // listeners are attached and kept.
        view = Utils.findRequiredView(source, R.id.fabRotateScreen, "method 'fabRotateScreenClicked'");
        view7f0a00b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabRotateScreenClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cvViewClassReport, "method 'btnViewClassReportClicked'");
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnViewClassReportClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExamSearchResultAnalysisFromMenuActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.toolbar = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.layoutExamResultAnalysis = null;
        target.cvLandScapeLayout = null;
        target.mLineChart = null;
        target.mLineChart2 = null;
        target.fabBack = null;

        // Removing the listeners drops their references to the activity.
        view7f0a00df.setOnClickListener(null);
        view7f0a00df = null;
        view7f0a00ac.setOnClickListener(null);
        view7f0a00ac = null;
        view7f0a00b8.setOnClickListener(null);
        view7f0a00b8 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
    }
}
