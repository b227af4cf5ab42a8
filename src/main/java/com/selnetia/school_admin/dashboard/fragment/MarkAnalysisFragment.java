/*
 * Shows overall exam results as a grouped bar chart of pass and fail counts per exam. Selecting
 * the page shows a progress indicator and asks CommunicationManager for "overall" results, with
 * this fragment as the subscriber. onGetExamResultsCompleted hides the progress, rebuilds the
 * label and entry lists, and passes them to setChart, which lays out the groups and attaches a
 * double-tap reset. The "Source" argument stored by newInstance is read back when the view-all
 * button opens ExamSearchActivity. ButterKnife.bind in onCreateView must run before any callback
 * touches the chart.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.examResult.ExamSearchActivity;
import com.selnetia.school_admin.model.ExamResults;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarkAnalysisFragment extends AppFragment implements PageSelectedListener, ExamResultEventSubscriber {

    public static final String LOG_TAG = "MarkAnalysisFragment";
    @BindView(R.id.markChart)
    BarChart mChart;
    @BindView(R.id.layoutViewAll)
    LinearLayout layoutViewAll;
    /**
     * onGetExamResultsCompleted replaces all four lists with fresh ones before filling them, so a
     * reload never appends to the previous exams.
     */
    List<ExamResults> mExamResultsList = new ArrayList<>();
    ArrayList<String> xAxis = new ArrayList<>();
    ArrayList<BarEntry> yValsPass = new ArrayList<>();
    ArrayList<BarEntry> yValsFail = new ArrayList<>();
    /**
     * True for 200 ms after a first click on the chart; a second click inside that window counts
     * as a double tap.
     */
    private boolean doubleClick = false;
    final android.os.Handler handler = new android.os.Handler();


    public static MarkAnalysisFragment newInstance(String source) {

        Bundle args = new Bundle();
        args.putString("Source", source);
        MarkAnalysisFragment fragment = new MarkAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_analysis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setToolbarVisibility() {
        // Only landscape changes anything: the view-all row is hidden, the chart fills its parent
        // and pinch and scale zoom come back on. This must run after setChart, which turns both
        // off.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutViewAll.setVisibility(View.GONE);
            mChart.setPinchZoom(true);
            mChart.setScaleEnabled(true);
            mChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mChart.invalidate();
        }
    }

    private void loadOverAllExamResult() {
        showProgress();
        // The progress shown here is hidden at the start of onGetExamResultsCompleted.
        CommunicationManager.getInstance().getExamResults("overall", this);
    }

    @OnClick(R.id.btnViewAllMarkAnalysis)
    public void btnViewAllClicked(){
        ExamSearchActivity.start(mActivity,getArguments().getString("Source"));
    }

    public void setChart(ArrayList<String> labels, BarDataSet dataSetPass, BarDataSet dataSetFail) {
        BarData barData = new BarData(dataSetPass, dataSetFail);
        barData.setValueTextSize(10);
        mChart.setDescription(null);
        mChart.setData(barData);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularityEnabled(true);
        // The library's group width is 2 × (barWidth + barSpace) + groupSpace = 2 × 0.35 + 0.3 =
        // 1.0, so each exam takes one x unit. With 3 exams the axis runs 0 to 3, and the centred
        // labels at 0.5, 1.5 and 2.5 map to indexes 0, 1 and 2.
        int groupCount = yValsPass.size();
        float groupSpace = 0.3f;
        float barSpace = 0.04f;
        float barWidth = 0.31f;
        barData.setBarWidth(barWidth);
        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setAxisMaximum(0 +mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        mChart.groupBars(0, groupSpace, barSpace);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.animateXY(1000, 1000);
        mChart.invalidate();
        chartTouchListener();
    }

    private void chartTouchListener() {
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag when no second click comes within 200 ms, so two slow clicks are
                // not a double tap.
                Runnable mRunnable = () -> {
                    doubleClick = false;
                };
                // Second click while the flag is set: undo any zoom and pan.
                if(doubleClick){
                    mChart.fitScreen();
                    doubleClick = false;
                } else {
                    doubleClick =true;
                    handler.postDelayed(mRunnable, 200);
                }
            }
        });
    }

    @Override
    public void onPageSelected(int pos) {
        loadOverAllExamResult();
    }

    @Override
    public void onPageUnSelected() {
    }

    @Override
    public void onGetExamResultsCompleted(ExamResultGetResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mExamResultsList = new ArrayList<>();
                xAxis = new ArrayList<>();
                yValsPass = new ArrayList<>();
                yValsFail = new ArrayList<>();
                mExamResultsList = response.getExamResultList();
                BarDataSet passBarDataSet = null;
                BarDataSet failBarDataSet = null;
                for (int i = 0; i < mExamResultsList.size(); i++) {
                    ExamResults results = mExamResultsList.get(i);
                    xAxis.add(AppUtil.shortName(results.getExamName()));
                    // Counts arrive as strings; a non-numeric value makes parseFloat throw
                    // NumberFormatException and aborts the whole update.
                    float passValue = Float.parseFloat(results.getStudentPassCount());
                    float failValue = Float.parseFloat(results.getStudentFailCount());
                    // Index i is the x value that IndexAxisValueFormatter maps back to
                    // xAxis.get(i) for the label.
                    yValsPass.add(new BarEntry(i, passValue));
                    yValsFail.add(new BarEntry(i, failValue));
                    // Each pass rebuilds both data sets over the whole lists, so after the loop
                    // they cover every exam. With an empty result they stay null.
                    passBarDataSet = new BarDataSet(yValsPass, "Pass");
                    passBarDataSet.setColor(getResources().getColor(R.color.green));
                    failBarDataSet = new BarDataSet(yValsFail, "Fail");
                    failBarDataSet.setColor(getResources().getColor(R.color.red));
                }
                // With an empty result setChart is skipped, so the null data sets never reach
                // BarData and the chart keeps its previous content.
                if (AppUtil.isListNotEmpty(mExamResultsList)) {
                    setChart(xAxis, passBarDataSet, failBarDataSet);
                    setToolbarVisibility();
                }
            } else {
                // The server reported failure; its message is shown and the chart is left as it
                // was.
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onGetExamResultsPassFailCountCompleted(ExamSubjectResultGetResponse response) {

    }

    @Override
    public void onGetExamSubjectMarkCompleted(ExamSubjectMarkResponse response) {

    }
}
