/*
 * Shows a screen that draws the same five exam series, one line per exam and one point per
 * subject, on two MPAndroidChart line charts, and lets the user switch between a portrait view and
 * a full-screen landscape view. onCreate binds the views, fills both charts through setLineChart,
 * sets the header from the launching Intent, then applies the landscape layout if landscape is the
 * requested orientation. The requested orientation is the shared state: the rotate button, the
 * class-report card and back presses all read or change it. The doubleClick flag and handler are
 * shared by the tap listeners on both charts.
 */
package com.selnetia.school_admin.examResult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamSearchResultAnalysisFromMenuActivity extends AppActivity {
    public static final String LOG_TAG = "ExamSearchResultAnalysisFromMenuActivity";
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.layoutExamResultAnalysis)
    LinearLayout layoutExamResultAnalysis;
    @BindView(R.id.cvLandScapeLayout)
    CardView cvLandScapeLayout;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.lineChart2)
    LineChart mLineChart2;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;

    private ExamSearchResultAnalysisFromMenuActivity mActivity;

    /**
     * Set by the first tap on either chart and cleared 200 ms later or by a second tap, so two
     * taps within that window count as a double tap.
     */
    private boolean doubleClick = false;
    /**
     * Created with the activity and used to post the delayed reset of doubleClick.
     */
    final Handler handler = new Handler();

    /**
     * The "Title" extra set here is what setHeader shows. "Source" is stored but not read in this
     * class.
     */
    public static void start(Activity activity, String title, String source) {
        Intent intent = new Intent(activity, ExamSearchResultAnalysisFromMenuActivity.class);
        intent.putExtra("Source", source);
        intent.putExtra("Title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_search_result_analysis_from_menu);
        ButterKnife.bind(this);

        setToolbar();

        // Each call builds new data sets through getLineDataSet, so the two charts get equal
        // values but separate data objects.
        setLineChart(mLineChart);
        setLineChart(mLineChart2);

        setHeader();
        // Must run after ButterKnife.bind, because it changes the visibility of bound views.
        setToolbarVisibility();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_exam_results));
        // A missing or invalid "Title" extra falls back to the menu_exam_result string.
        if (TextUtil.isValidString(getIntent().getStringExtra("Title"))) {
            tvTitleActivity.setText(getIntent().getStringExtra("Title"));
        } else {
            tvTitleActivity.setText(getString(R.string.menu_exam_result));
        }
    }

    //Button Onclick Events
    @OnClick({R.id.fabBack})
    public void fabBackClicked() {
        // Routed through onBackPressed, so in landscape the first press only returns to portrait.
        onBackPressed();
    }

    @OnClick({R.id.ivBackButton})
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Any requested orientation other than PORTRAIT, including an unspecified one, is first
        // turned into PORTRAIT. Only a press made while portrait is requested leaves the screen.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    public void setToolbarVisibility() {
        // Only acts when SENSOR_LANDSCAPE is requested at the time this runs from onCreate.
        // Otherwise the portrait views stay as the layout defines them.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutExamResultAnalysis.setVisibility(View.GONE);
            cvLandScapeLayout.setVisibility(View.VISIBLE);
            fabBack.setVisibility(View.GONE);
            // Only the landscape chart gets zoom enabled here. setLineChart turned zoom off on
            // both charts.
            mLineChart2.setPinchZoom(true);
            mLineChart2.setScaleEnabled(true);
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Hides the status bar for the landscape view, and the support action bar is hidden
            // too if there is one.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }
    }

    @OnClick({R.id.fabRotateScreen})
    public void fabRotateScreenClicked() {
        // Toggles between PORTRAIT and SENSOR_LANDSCAPE. From any other requested value it goes to
        // PORTRAIT.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick({R.id.cvViewClassReport})
    public void btnViewClassReportClicked(View view) {
        // Only returns the screen to portrait. A tap while portrait is requested does nothing.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setLineChart(LineChart mLineChart) {
        // The five data sets come back in order 1 to 5, which is also the order of their legend
        // entries.
        LineData data = new LineData(getLineDataSet());
        mLineChart.setData(data);
        mLineChart.setDescription(null);
        mLineChart.setPinchZoom(false);
        // Scaling and double-tap zoom are off so the click listener from chartTouchListener
        // handles taps.
        mLineChart.setScaleEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        // Both axes animate for 1000 ms each.
        mLineChart.animateXY(1000, 1000);

        Legend l = mLineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setWordWrapEnabled(true);

        XAxis xAxis = mLineChart.getXAxis();
        // The formatter maps each x value to the label at that index. Entries use x = 1 to 5, so x
        // = 1 shows "ENG" and x = 5 shows "SCI".
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getLineChartXAxisValues()));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        // With granularity on, labels appear only at whole x values, so a label is never repeated
        // between two subjects.
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setGranularityEnabled(true);

        mLineChart.getAxisRight().setEnabled(false);

        // Fixes the y axis at 0 so the marks are drawn from a zero baseline.
        mLineChart.getAxisLeft().setAxisMinimum(0f);

        mLineChart.invalidate();
        // Attached last, after the chart is fully set up.
        chartTouchListener(mLineChart);
    }

    private void chartTouchListener(LineChart lineChart) {
        lineChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag so a later single tap starts a new double-tap window.
                Runnable r = () -> {
                    doubleClick = false;
                };

                // A second tap within 200 ms resets any zoom or pan with fitScreen. A first tap
                // only arms the flag and schedules the reset.
                if (doubleClick) {
                    lineChart.fitScreen();
                    doubleClick = false;
                } else {
                    doubleClick = true;
                    handler.postDelayed(r, 200);
                }

            }
        });
    }

    /**
     * Each call creates five new LineDataSet objects, so each chart that calls it owns its own
     * copies.
     */
    private List<ILineDataSet> getLineDataSet() {
        List<ILineDataSet> iLineDataSetList = new ArrayList<>();
        iLineDataSetList.add(getLineDataSet1());
        iLineDataSetList.add(getLineDataSet2());
        iLineDataSetList.add(getLineDataSet3());
        iLineDataSetList.add(getLineDataSet4());
        iLineDataSetList.add(getLineDataSet5());

        return iLineDataSetList;
    }

    private LineDataSet getLineDataSet3() {
        ArrayList<Entry> rateValues = new ArrayList<Entry>();
        rateValues.add(new Entry(1, 81));
        rateValues.add(new Entry(2, 90));
        rateValues.add(new Entry(3, 87));
        rateValues.add(new Entry(4, 64));
        rateValues.add(new Entry(5, 96));

        // The label is the legend text. Each series uses the same color for its line and its point
        // circles, taken from its own color resource.
        LineDataSet set = new LineDataSet(rateValues, "2nd Mid TermData");
        set.setColor(getResources().getColor(R.color.current_exam_percentage));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setCircleColor(getResources().getColor(R.color.current_exam_percentage));
        set.setValueTextSize(8f);
        return set;
    }

    private LineDataSet getLineDataSet2() {
        ArrayList<Entry> rateValues = new ArrayList<Entry>();
        rateValues.add(new Entry(1, 80));
        rateValues.add(new Entry(2, 66));
        rateValues.add(new Entry(3, 92));
        rateValues.add(new Entry(4, 82));
        rateValues.add(new Entry(5, 60));

        LineDataSet set = new LineDataSet(rateValues, "Quarterly");
        set.setColor(getResources().getColor(R.color.previous_percentage));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setCircleColor(getResources().getColor(R.color.previous_percentage));
        set.setValueTextSize(8f);
        return set;
    }

    private LineDataSet getLineDataSet1() {
        ArrayList<Entry> rateValues = new ArrayList<Entry>();
        rateValues.add(new Entry(1, 88));
        rateValues.add(new Entry(2, 65));
        rateValues.add(new Entry(3, 90));
        rateValues.add(new Entry(4, 74));
        rateValues.add(new Entry(5, 60));

        LineDataSet set = new LineDataSet(rateValues, "1st Mid TermData");
        set.setColor(getResources().getColor(R.color.exam1));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setCircleColor(getResources().getColor(R.color.exam1));
        set.setValueTextSize(8f);
        return set;
    }

    private LineDataSet getLineDataSet4() {
        ArrayList<Entry> rateValues = new ArrayList<Entry>();
        rateValues.add(new Entry(1, 70));
        rateValues.add(new Entry(2, 81));
        rateValues.add(new Entry(3, 91));
        rateValues.add(new Entry(4, 68));
        rateValues.add(new Entry(5, 77));

        LineDataSet set = new LineDataSet(rateValues, "Half Yearly");
        set.setColor(getResources().getColor(R.color.exam2));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setCircleColor(getResources().getColor(R.color.exam2));
        set.setValueTextSize(8f);
        return set;
    }

    private LineDataSet getLineDataSet5() {
        ArrayList<Entry> rateValues = new ArrayList<Entry>();
        rateValues.add(new Entry(1, 80));
        rateValues.add(new Entry(2, 66));
        rateValues.add(new Entry(3, 70));
        rateValues.add(new Entry(4, 56));
        rateValues.add(new Entry(5, 80));

        LineDataSet set = new LineDataSet(rateValues, "Annual");
        set.setColor(getResources().getColor(R.color.exam3));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setCircleColor(getResources().getColor(R.color.exam3));
        set.setValueTextSize(8f);
        return set;
    }

    /**
     * Index 0 is an empty label because the data has no point at x = 0. Indices 1 to 5 match the
     * subjects at x = 1 to 5 in every data set.
     */
    private ArrayList<String> getLineChartXAxisValues() {
        ArrayList<String> xAxisLabel = new ArrayList<>();
        xAxisLabel.add("");
        xAxisLabel.add("ENG");
        xAxisLabel.add("TAM");
        xAxisLabel.add("MATH");
        xAxisLabel.add("SOC");
        xAxisLabel.add("SCI");
        return xAxisLabel;
    }
}
