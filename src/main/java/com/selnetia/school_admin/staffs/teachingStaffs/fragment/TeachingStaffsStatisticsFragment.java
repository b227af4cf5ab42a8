/*
 * Shows a teaching staff member's pass and fail totals per subject as a grouped bar chart, and
 * opens a class-level report screen from a card. The Staff passed to newInstance is read back in
 * onActivityCreated. Each time the page is selected, loadStaffStatisticsReport asks
 * CommunicationManager for statistics, and the reply arrives in
 * onGetTeachingStaffStatisticsCompleted. That callback rebuilds the axis labels, bar entries and
 * class report list, then hands them to setChart and setToolbarVisibility. The card click later
 * forwards that class report list to ClassReportActivity.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.selnetia.school_admin.api.response.TeachingStaffAssignmentGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffClassAverageGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffExamReportGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffStatisticsGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffAnalysisEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.TeachingStaffStatistics;
import com.selnetia.school_admin.staffs.teachingStaffs.ClassReportActivity;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingStaffsStatisticsFragment extends AppFragment implements PageSelectedListener, StaffAnalysisEventSubscriber {
    public static final String LOG_TAG = "TeachingStaffsStatisticsFragment";

    @BindView(R.id.subjectChart)
    BarChart mChart;
    @BindView(R.id.layoutViewAll)
    LinearLayout layoutViewAll;
    @BindView(R.id.cvClassReport)
    CardView cvClassReport;

    /**
     * These lists are shared between the statistics callback, setChart and the card click. Each
     * successful response replaces them with fresh lists, so index i in each list belongs to the
     * same subject.
     */
    ArrayList<String> xAxis = new ArrayList<>();
    ArrayList<BarEntry> yValsPass = new ArrayList<>();
    ArrayList<BarEntry> yValsFail = new ArrayList<>();
    List<Staff.ClassReport> classReportList = new ArrayList<>();
    TeachingStaffStatistics mTeachingStaffStatistics;

    private Staff mTeachingStaffs;
    /**
     * Set by the first tap on the chart and cleared 200 ms later by a posted runnable; a second
     * tap while it is set counts as a double tap.
     */
    private boolean doubleClick = false;
    final Handler handler = new Handler();

    /**
     * Stores the staff under the "TeachingStaffData" key, the same key onActivityCreated reads and
     * the class-report intent reuses.
     */
    public static TeachingStaffsStatisticsFragment newInstance(Staff teachingStaffs) {
        Bundle args = new Bundle();
        args.putParcelable("TeachingStaffData", teachingStaffs);
        TeachingStaffsStatisticsFragment teachingStaffsStatisticsFragment = new TeachingStaffsStatisticsFragment();
        teachingStaffsStatisticsFragment.setArguments(args);
        return teachingStaffsStatisticsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teaching_staff_statistics_analysis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments mTeachingStaffs stays null, and loadStaffStatisticsReport then sends
        // no request.
        if (getArguments() != null) {
            mTeachingStaffs = getArguments().getParcelable("TeachingStaffData");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible, detaching and reattaching the fragment held in the
        // statistics container tears down and recreates its view.
        if (isVisibleToUser && getFragmentManager() != null) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.fragmentStaffStatistics);
            if (fragment instanceof TeachingStaffsStatisticsFragment) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.detach(fragment);
                ft.attach(fragment);
                ft.commit();
            }
        }
    }


    @OnClick(R.id.cvClassReport)
    public void cvClassReportClicked() {
        // The list is empty until a successful response with at least one subject has been
        // handled, so the toast is shown instead.
        if (AppUtil.isListNotEmpty(classReportList)) {
            Intent intent = new Intent(getContext(), ClassReportActivity.class);
            intent.putExtra("TeachingStaffData", mTeachingStaffs);
            // The cast holds because classReportList is only ever assigned ArrayList instances in
            // this class.
            intent.putParcelableArrayListExtra("StaffClassReport", (ArrayList<? extends Parcelable>) classReportList);
            startActivity(intent);
        } else {
            ToastUtil.showToast(mActivity, "Report Not Found");
        }
    }

    /**
     * Progress is shown before the request and hidden by the callback; with no staff set, nothing
     * is sent and no progress appears.
     */
    public void loadStaffStatisticsReport() {
        if (mTeachingStaffs != null) {
            showProgress();
            CommunicationManager.getInstance().getTeachingStaffStatistics(mTeachingStaffs.getStaffId(), this);
        }
    }

    @Override
    public void onGetTeachingStaffStatisticsCompleted(TeachingStaffStatisticsGetResponse teachingStaffStatisticsGetResponse) {
        // Progress is hidden first, so the spinner clears on every outcome, including an error
        // message or a null response.
        hideProgress();
        if (teachingStaffStatisticsGetResponse != null) {
            if (teachingStaffStatisticsGetResponse.isSuccess()) {
                // Fresh lists rather than appends, so repeated page selections don't stack bars
                // from earlier responses.
                xAxis = new ArrayList<>();
                yValsPass = new ArrayList<>();
                yValsFail = new ArrayList<>();
                classReportList = new ArrayList<>();
                mTeachingStaffStatistics = teachingStaffStatisticsGetResponse.getData();
                BarDataSet passSet = null;
                BarDataSet failSet = null;
                // With no data or an empty result, the chart keeps whatever it showed before, but
                // classReportList is now empty, so a card click shows the toast.
                if (mTeachingStaffStatistics != null && AppUtil.isListNotEmpty(mTeachingStaffStatistics.getResult())) {
                    for (int i = 0; i < mTeachingStaffStatistics.getResult().size(); i++) {
                        TeachingStaffStatistics.Result result = mTeachingStaffStatistics.getResult().get(i);
                        xAxis.add(AppUtil.shortName(result.getSubjectName()));
                        List<Staff.ClassReport.ClassResult> classResultList = new ArrayList<>();
                        float passCount = 0;    // count of pass out of total exam
                        float failCount = 0;    // count of fail out of total exam
                        // The loop sums each class's counts into the subject totals. For example,
                        // classes with 20/5 and 18/7 pass/fail give a Pass bar of 38 and a Fail
                        // bar of 12 at x = i. Each class also becomes a "Class - Section" row
                        // holding its own counts as strings.
                        for (TeachingStaffStatistics.ClassPassFailCount classPassFailCount : result.getClassData()) {
                            passCount += classPassFailCount.getPassCount();
                            failCount += classPassFailCount.getFailCount();
                            classResultList.add(new Staff.ClassReport.ClassResult(
                                    classPassFailCount.getClassName() + " - " + classPassFailCount.getSectionName(),
                                    classPassFailCount.getPassCount() + "",
                                    classPassFailCount.getFailCount() + ""));
                        }
                        yValsPass.add(new BarEntry(i, (float) passCount));
                        yValsFail.add(new BarEntry(i, (float) failCount));
                        // The data sets are rebuilt on every pass but wrap the same growing lists,
                        // so the pair left after the last pass covers every subject. The enclosing
                        // check guarantees at least one pass, so neither set is null when setChart
                        // runs.
                        passSet = new BarDataSet(yValsPass, "Pass");
                        passSet.setColor(getResources().getColor(R.color.pass));
                        failSet = new BarDataSet(yValsFail, "Fail");
                        failSet.setColor(getResources().getColor(R.color.fail));
                        classReportList.add(new Staff.ClassReport(result.getSubjectName(), classResultList));
                        if (AppUtil.isListNotEmpty(classReportList))
                           cvClassReport.setVisibility(View.VISIBLE);
                    }
                    setChart(xAxis, passSet, failSet);
                    setToolbarVisibility();
                }
            } else {
                ToastUtil.showToast(mActivity, teachingStaffStatisticsGetResponse.getMessage());
            }
        } else {
            ToastUtil.showToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    public void setChart(ArrayList<String> xAxis, BarDataSet passSet, BarDataSet failSet) {
        BarData data = new BarData(passSet, failSet);
        data.setValueTextSize(10);
        mChart.setDescription(null);
        mChart.setData(data);

        XAxis xAxisLabel = mChart.getXAxis();
        // Labels are looked up by x index, so their order must match the index i used when the
        // bars were built.
        xAxisLabel.setValueFormatter(new IndexAxisValueFormatter(xAxis));
        xAxisLabel.setPosition(XAxis.XAxisPosition.TOP);
        xAxisLabel.setGranularity(1f); // minimum axis-step (interval) is 1
        // Centred labels put each subject name in the middle of its pass/fail group rather than at
        // the group's left edge.
        xAxisLabel.setCenterAxisLabels(true);
        xAxisLabel.setGranularityEnabled(true);

        // MPAndroidChart's getGroupWidth returns sets × (barWidth + barSpace) + groupSpace, here 2
        // × (0.31 + 0.04) + 0.3 = 1.0. Each subject therefore spans one x unit, and three subjects
        // give an axis from 0 to 3, in step with the granularity of 1.
        int groupCount = yValsPass.size();
        float groupSpace = 0.3f;
        float barSpace = 0.04f;
        float barWidth = 0.31f;
        float startPoint = 0f;

        // The bar width must be set before getGroupWidth and groupBars run, since both use it;
        // groupBars then moves entries from x = i into groups starting at startPoint.
        data.setBarWidth(barWidth);
        mChart.getXAxis().setAxisMinimum(startPoint);
        mChart.getXAxis().setAxisMaximum(startPoint + mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        mChart.groupBars(startPoint, groupSpace, barSpace);


        // Zoom stays off in portrait; setToolbarVisibility turns pinch zoom and scaling back on in
        // landscape.
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);

        mChart.animateXY(1000, 1000);
        mChart.invalidate();
        // Runs after every chart build, and each call replaces the chart's previous click
        // listener.
        chartTouchListener();
    }

    /**
     * Restores the default zoom with fitScreen when a second click lands within 200 ms of the
     * first; the posted runnable ends the waiting window.
     */
    private void chartTouchListener() {
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        doubleClick = false;
                    }
                };
                if (doubleClick) {
                    //Reset the chart to initial Position
                    mChart.fitScreen();
                    doubleClick = false;
                } else {
                    doubleClick = true;
                    handler.postDelayed(r, 200);
                }
            }
        });
    }

    /**
     * Called after each successful chart build; in portrait it leaves the layout and the disabled
     * zoom from setChart unchanged.
     */
    public void setToolbarVisibility() {
        //Only in landscape: hide the view-all layout and let the chart fill the screen
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutViewAll.setVisibility(View.GONE);
            mChart.setPinchZoom(true); // to enable zoom
            mChart.setScaleEnabled(true);
            mChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mChart.invalidate();
        }
    }

    /**
     * The subscriber interface also delivers other staff analysis results, but this fragment only
     * requests statistics, so these callbacks stay empty.
     */
    @Override
    public void onGetTeachingStaffAssigmentCompleted(TeachingStaffAssignmentGetResponse teachingStaffAssignmentGetResponse) {

    }

    @Override
    public void onGetTeachingStaffExamReportCompleted(TeachingStaffExamReportGetResponse teachingStaffExamReportGetResponse) {

    }

    @Override
    public void onGetTeachingStaffChapterCompleted(TeachingStaffChapterCompletedGetResponse teachingStaffChapterCompletedGetResponse) {

    }

    @Override
    public void onGetTeachingStaffClassAverageCompleted(TeachingStaffClassAverageGetResponse teachingStaffClassAverageGetResponse) {

    }

    /**
     * Every selection of the page sends a new request and redraws the chart from its response.
     */
    @Override
    public void onPageSelected(int position) {
        loadStaffStatisticsReport();
    }

    @Override
    public void onPageUnSelected() {

    }
}
