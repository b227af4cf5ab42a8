/*
 * Shows each exam's per-subject percentages as line charts, with one line per exam, in a portrait
 * chart and a full-screen landscape chart. onCreate binds the views, then asks
 * CommunicationManager for the "overall" exam results with this activity as the subscriber.
 * onGetExamResultsCompleted builds one shared list of subject labels and one dataset per exam,
 * then passes both to setLineChart for each chart. Orientation is driven only by the requested
 * orientation: the rotate button switches it, and back returns to portrait before it leaves.
 * setToolbarVisibility reads that request at creation to choose the landscape layout. Both charts
 * share the doubleClick flag and handler used to reset zoom.
 */
package com.selnetia.school_admin.examResult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import com.github.mikephil.charting.utils.EntryXComparator;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ExamResults;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ExamResultAnalysisActivity extends AppActivity implements ExamResultEventSubscriber {

    public static final String LOG_TAG = "ExamResultAnalysisActivity";
    /**
     * Set in onCreate and used as the Context for toasts and for starting ExamSearchActivity.
     */
    private ExamResultAnalysisActivity mActivity;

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
    private boolean isRotate = false;
    private List<ExamResults> mExamResultsList = new ArrayList<>();
    ArrayList<String> xAxis = new ArrayList<>();
    /**
     * Shared by the click listeners of both charts: true during the 200 ms after a first tap, so a
     * tap on one chart and then the other within that window resets the second chart.
     */
    private boolean doubleClick = false;
    /**
     * Created while the activity is constructed, so its posted runnables run on that thread's
     * looper.
     */
    final Handler handler = new Handler();


    /**
     * The Source extra is later read by cvClassFeeReportClicked and passed on to
     * ExamSearchActivity.
     */
    public static void start(Activity activity, String source) {
        Intent intent = new Intent(activity, ExamResultAnalysisActivity.class);
        intent.putExtra("Source", source);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_wise_result_analysis);
        // Has to run before setToolbar, setHeader and setToolbarVisibility, because those use the
        // bound view fields, which are null until bound.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // The request is asynchronous; the result arrives in onGetExamResultsCompleted, which also
        // hides this progress indicator.
        loadOverAllExamResult();
        setToolbarVisibility();

    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_exam_results));
        tvTitleActivity.setText(getString(R.string.menu_exam_result));
    }


    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Any requested orientation other than portrait, not only landscape, is first changed to
     * portrait; the screen closes only on a back press made while portrait is already requested.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }


    private void loadOverAllExamResult() {
        showProgress();
        CommunicationManager.getInstance().getExamResults("overall", this);
    }

    /**
     * Runs once from onCreate. In landscape it hides the toolbar, the portrait layout and the back
     * button, shows the landscape card and turns on zoom for the second chart.
     */
    public void setToolbarVisibility() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutExamResultAnalysis.setVisibility(View.GONE);
            cvLandScapeLayout.setVisibility(View.VISIBLE);
            fabBack.setVisibility(View.GONE);
            mLineChart2.setPinchZoom(true);
            mLineChart2.setScaleEnabled(true);
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        }
    }


    /**
     * Switches from portrait to sensor landscape, and from any other value, including one never
     * set, to portrait.
     */
    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {

        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Returns to portrait first, then opens the exam search and forwards the Source extra this
     * screen was started with.
     */
    @OnClick(R.id.cvClassFeeReport)
    public void cvClassFeeReportClicked() {

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (getIntent().getStringExtra("Source") != null) {
            ExamSearchActivity.start(mActivity, getIntent().getStringExtra("Source"));
        } else {
            ExamSearchActivity.start(mActivity, null);
        }
    }

    /**
     * Applies the shared styling to one chart. Zoom and scaling are turned off here, except on the
     * landscape chart while landscape is requested, which keeps pinch zoom and scaling.
     */
    public void setLineChart(ArrayList<String> labelArray, List<ILineDataSet> iDataSet, LineChart lineChart) {

        // Both charts wrap the same list of dataset objects, so a style change to one dataset
        // shows on both.
        LineData data = new LineData(iDataSet);
        lineChart.setData(data);
        lineChart.setDescription(null);
        boolean zoomable = lineChart == mLineChart2
                && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        lineChart.setPinchZoom(zoomable);
        lineChart.setScaleEnabled(zoomable);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.animateXY(1000, 1000);
        // Called after setData so that it applies to the new data: with 5 subject labels, at most
        // 5 x units are visible at once.
        lineChart.setVisibleXRangeMaximum(labelArray.size());
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setWordWrapEnabled(true);
        XAxis lxAxis = lineChart.getXAxis();
        // Maps an x value i to labelArray[i], which lines up with each entry's x because labels
        // are added at the same index as subject names.
        lxAxis.setValueFormatter(new IndexAxisValueFormatter(labelArray));
        lxAxis.setPosition(XAxis.XAxisPosition.TOP);
        // A step of 1 keeps the axis from drawing labels at fractional x values, where the same
        // label would appear more than once.
        lxAxis.setGranularity(1f);
        lxAxis.setGranularityEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
        // Percentages start at 0 on the left axis instead of at the smallest value.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.invalidate();

        // Installed each time the chart is set up, replacing the listener set before.
        chartTouchListener(lineChart);
    }

    // A second tap within 200 ms resets the chart zoom.
    private void chartTouchListener(LineChart lineChart) {

        lineChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runnable mRunnable = () -> doubleClick = false;

                if (doubleClick) {

                    // fitScreen undoes any pinch or scale zoom on this chart.
                    lineChart.fitScreen();
                    doubleClick = false;

                } else {
                    doubleClick = true;
                    handler.postDelayed(mRunnable, 200);
                }
            }
        });

    }


    @Override
    public void onGetExamResultsCompleted(ExamResultGetResponse examResultGetResponse) {
        // Hidden before any check, so the indicator clears on success, failure and a null response
        // alike.
        hideProgress();
        if (examResultGetResponse != null) {
            if (examResultGetResponse.isSuccess()) {
                // With no exams the charts are left without data.
                if (AppUtil.isListEmpty(examResultGetResponse.getExamResultList())) {
                    return;
                }
                ArrayList<String> labelArray = new ArrayList<>();
                // Holds the full names, used for duplicate checks and x indexes. labelArray holds
                // the shortened display names at the same positions.
                ArrayList<String> subjectNamesList = new ArrayList<>();
                List<ExamResults> examResultList = examResultGetResponse.getExamResultList();
                List<ILineDataSet> iDataSet = new ArrayList<>();


                for (int j = 0; j < examResultList.size(); j++) {
                    ExamResults examResults = examResultList.get(j);
                    List<ExamResults.SubjectReport> subjectList = examResults.getSubject();
                    ArrayList<Entry> lineEntries = new ArrayList<>();

                    for (int i = 0; i < subjectList.size(); i++) {
                        ExamResults.SubjectReport subjectReport = subjectList.get(i);
                        // Duplicates are matched on the full name, so two subjects whose short
                        // names match still get separate labels.
                        if (!subjectNamesList.contains(subjectReport.getSubjectInfo().getSubjectName())) {
                            labelArray.add(AppUtil.shortName(subjectReport.getSubjectInfo().getSubjectName()));
                            subjectNamesList.add(subjectReport.getSubjectInfo().getSubjectName());
                        }
                        // Converted through its string form, so a percent that does not parse as a
                        // float throws NumberFormatException.
                        float percent = Float.valueOf(String.valueOf(subjectReport.getPercent()));
                        // x is the subject's index among the collected labels, so a point lines up
                        // with its label whatever order each exam lists subjects in. For example,
                        // if exam A lists [Maths, Science] and exam B lists [Science, Maths], B's
                        // Science point falls at x = 1 under the Science label.
                        lineEntries.add(new Entry(subjectNamesList.indexOf(
                                subjectReport.getSubjectInfo().getSubjectName()), percent));
                    }
                    // The chart expects entries sorted by x. If exam B lists [Science, Maths]
                    // after exam A listed [Maths, Science], its entries come out as x 1 then 0 and
                    // are sorted to 0 then 1.
                    Collections.sort(lineEntries, new EntryXComparator());

                    LineDataSet lDaSet = new LineDataSet(lineEntries, examResults.getExamName());
                    // A new random color for each exam on every load, so colors change between
                    // loads and two exams can get similar colors.
                    lDaSet.setColor(getRandomColor());
                    lDaSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lDaSet.setLineWidth(1f);
                    lDaSet.setCircleRadius(3f);
                    lDaSet.setCircleColor(getResources().getColor(R.color.previous_percentage));
                    lDaSet.setValueTextSize(8f);
                    iDataSet.add(lDaSet);
                }
                // Both charts get the same labels and datasets, and only the landscape chart can
                // become zoomable.
                setLineChart(labelArray, iDataSet, mLineChart);
                setLineChart(labelArray, iDataSet, mLineChart2);
            } else {
                // Shows the message the response carries when it reports failure.
                ToastUtil.showCenterToast(mActivity, examResultGetResponse.getMessage());
            }
        } else {
            // A null response is treated as a general error.
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    public int getRandomColor() {
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    @Override
    public void onGetExamResultsPassFailCountCompleted(ExamSubjectResultGetResponse examSubjectResultGetResponse) {

    }

    @Override
    public void onGetExamSubjectMarkCompleted(ExamSubjectMarkResponse examSubjectMarkResponse) {

    }
}
