/*
 * Connects ExamResultAnalysisActivity to its layout. The constructor finds each required view
 * under the given root, stores it in the activity's package-private fields, and attaches four
 * click listeners that call the activity's click methods. unbind clears those fields and listeners
 * and can run once only. The activity's onCreate relies on the fields being filled here before it
 * touches any view.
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

public class ExamResultAnalysisActivity_ViewBinding implements Unbinder {
  private ExamResultAnalysisActivity target;

  private View ivBackButtonView;

  private View fabBackView;

  private View fabRotateScreenView;

  private View cvClassFeeReportView;

  /**
   * Uses the window's decor view as the root, so views are looked up across the whole window
   * content.
   */
  public ExamResultAnalysisActivity_ViewBinding(ExamResultAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultAnalysisActivity_ViewBinding(final ExamResultAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is missing from the layout or the view has a
    // different type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // Debouncing drops a click that comes right after another one, so quick repeated taps do not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBackButtonClicked(clicked);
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
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fabBackClicked();
      }
    });
    // The rotate button and the report card have no field in the activity; they are kept here only
    // so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.fabRotateScreen, "method 'fabRotateScreenClicked'");
    fabRotateScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fabRotateScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvClassFeeReport, "method 'cvClassFeeReportClicked'");
    cvClassFeeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cvClassFeeReportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamResultAnalysisActivity target = this.target;
    // A second unbind throws instead of failing silently.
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

    // Removing the listeners means these views no longer point back to the activity through the
    // anonymous listener classes.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
    fabRotateScreenView.setOnClickListener(null);
    fabRotateScreenView = null;
    cvClassFeeReportView.setOnClickListener(null);
    cvClassFeeReportView = null;
  }
}
