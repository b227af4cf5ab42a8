/*
 * Binds the fee analysis screen's views to the target activity's fields and sends four views'
 * clicks to its handler methods. The two-argument constructor looks up each view under the given
 * root. It stores some views as activity fields and keeps the clickable ones here so unbind can
 * later detach their listeners. unbind nulls the target reference first, clears every bound field
 * on the activity, then removes each stored listener. The rotate and class-report views are kept
 * only here, never on the activity.
 */
package com.selnetia.school_admin.feeCollection;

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

public class FeeAnalysisActivity_ViewBinding implements Unbinder {
  private FeeAnalysisActivity target;

  private View ivBackButtonView;

  private View fabBackView;

  private View fabRotateScreenView;

  private View cvClassFeeReportView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs, or the required lookups fail.
   */
  public FeeAnalysisActivity_ViewBinding(FeeAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeAnalysisActivity_ViewBinding(final FeeAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field or method when
    // the id is absent or the view has another type, so a layout missing any of these ids fails at
    // bind time rather than on first use.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    // Kept so unbind can clear this listener; the activity field itself is only nulled there.
    ivBackButtonView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.layoutFeeAnalysis = Utils.findRequiredViewAsType(source, R.id.layoutFeeAnalysis, "field 'layoutFeeAnalysis'", LinearLayout.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.feeChart, "field 'mChart'", BarChart.class);
    target.mChart2 = Utils.findRequiredViewAsType(source, R.id.feeChart2, "field 'mChart2'", BarChart.class);
    target.cvLandScapeLayout = Utils.findRequiredViewAsType(source, R.id.cvLandScapeLayout, "field 'cvLandScapeLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
    target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabBackClicked();
      }
    });
    // Looked up only for its click; the activity holds no field for this view, so this binding is
    // the only holder of it.
    view = Utils.findRequiredView(source, R.id.fabRotateScreen, "method 'fabRotateScreenClicked'");
    fabRotateScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabRotateScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvClassFeeReport, "method 'cvClassFeeReportClicked'");
    cvClassFeeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvClassFeeReportClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeeAnalysisActivity target = this.target;
    // A second unbind on the same binding reaches this throw, because the first call set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.toolbar = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.layoutFeeAnalysis = null;
    target.mChart = null;
    target.mChart2 = null;
    target.cvLandScapeLayout = null;
    target.fabBack = null;

    // Listeners are removed so the views stop holding the anonymous listeners, each of which
    // captures the activity.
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
