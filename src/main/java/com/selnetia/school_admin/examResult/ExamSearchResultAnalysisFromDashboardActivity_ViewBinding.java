/*
 * Connects ExamSearchResultAnalysisFromDashboardActivity to its layout. The constructor looks up
 * each view by id in the given root and stores it in the matching activity field. For four views
 * it also sets a DebouncingOnClickListener that calls the activity's click method. unbind reverses
 * this by clearing the fields and detaching the listeners; it may run only once, since a second
 * call throws IllegalStateException.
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

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class ExamSearchResultAnalysisFromDashboardActivity_ViewBinding implements Unbinder {
  private ExamSearchResultAnalysisFromDashboardActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them later.
   */
  private View view7f0a00df;

  private View view7f0a008a;

  private View view7f0a00ac;

  private View view7f0a00b8;

  public ExamSearchResultAnalysisFromDashboardActivity_ViewBinding(
      ExamSearchResultAnalysisFromDashboardActivity target) {
    // The activity form uses the window's decor view as the root, so every id is searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ExamSearchResultAnalysisFromDashboardActivity_ViewBinding(
      final ExamSearchResultAnalysisFromDashboardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description when the id is missing or the view
    // has another type, so a layout change that drops one of these ids breaks the screen as soon
    // as it is bound.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // Debouncing ignores rapid repeat taps on the same control instead of running the handler
    // again for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutAppHeader = Utils.findRequiredViewAsType(source, R.id.layoutAppHeader, "field 'layoutAppHeader'", LinearLayout.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.layoutExamResultAnalysis = Utils.findRequiredViewAsType(source, R.id.layoutExamResultAnalysis, "field 'layoutExamResultAnalysis'", LinearLayout.class);
    target.cvLandScapeLayout = Utils.findRequiredViewAsType(source, R.id.cvLandScapeLayout, "field 'cvLandScapeLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cvViewClassReport, "field 'cvViewClassReport' and method 'btnViewClassReportClicked'");
    target.cvViewClassReport = Utils.castView(view, R.id.cvViewClassReport, "field 'cvViewClassReport'", CardView.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnViewClassReportClicked(p0);
      }
    });
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.markChart, "field 'mBarChart'", BarChart.class);
    target.mBarChart2 = Utils.findRequiredViewAsType(source, R.id.markChart2, "field 'mBarChart2'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
    target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabBackClicked();
      }
    });
    // Only a listener is set here: the rotate button has no matching field in the activity, just
    // the click method.
    view = Utils.findRequiredView(source, R.id.fabRotateScreen, "method 'fabRotateScreenClicked'");
    view7f0a00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabRotateScreenClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamSearchResultAnalysisFromDashboardActivity target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.toolbar = null;
    target.layoutAppHeader = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.layoutExamResultAnalysis = null;
    target.cvLandScapeLayout = null;
    target.cvViewClassReport = null;
    target.mBarChart = null;
    target.mBarChart2 = null;
    target.fabBack = null;

    // Removing the listeners drops the inner classes' references to the activity, so the views no
    // longer call into it.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
  }
}
