/*
 * Shows a student's exam marks as a line chart, with one line per exam and one x position per
 * subject. The Student arrives through the fragment arguments set in newInstance. When the page is
 * selected, loadExamPerformanceAnalysis sends the request through CommunicationManager with this
 * fragment as subscriber. onGetExamPerformanceAnalysisCompleted then turns the reply into data
 * sets, passes them to setLineChart and afterwards calls setToolbarVisibility. Zoom is off by
 * default and is turned on only in landscape, and a quick double tap on the chart resets any zoom.
 */
package com.selnetia.school_admin.students.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.ExamReport;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StudentPerformanceAnalysisFragment extends AppFragment implements PageSelectedListener, StudentEventSubscriber {

    /**
     * Created with the fragment, so it posts to the looper of the thread that built it. It is used
     * only to clear the double-tap flag after a delay.
     */
    final Handler handler = new Handler();
    public static final String LOG_TAG = "StudentPerformanceAnalysisFragment";

    private static final String REPORT_TYPE = "analysis";
    private Student mStudent;
    /**
     * True for 200 ms after a tap on the chart; a second tap inside that window counts as a double
     * tap.
     */
    private boolean doubleClick = false;

    @BindView(R.id.lineChart)
    LineChart mLineChart;

    @BindView(R.id.layoutLineChart)
    LinearLayout layoutLineChart;

    /**
     * Stores the student under the key StudentData, the same key loadExamPerformanceAnalysis
     * reads. A fragment made without this factory has no arguments and never loads.
     */
    public static StudentPerformanceAnalysisFragment newInstance(Student student) {
        Bundle args = new Bundle();
        args.putParcelable("StudentData", student);
        StudentPerformanceAnalysisFragment fragment = new StudentPerformanceAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_performance_analysis,container, false);
        // Binding here fills mLineChart and layoutLineChart, which setLineChart and
        // setToolbarVisibility use. The returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        return view ;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Runs on every page selection, so each selection sends a fresh request. Nothing happens
     * without the StudentData argument; otherwise the progress indicator is shown, and only the
     * completion callback hides it.
     */
    public void loadExamPerformanceAnalysis() {
        if (getArguments() != null && getArguments().getParcelable("StudentData") != null) {
            mStudent = getArguments().getParcelable("StudentData");

            showProgress();
            if (mStudent != null) {
                String studentId = mStudent.getStudentId();
                String classId = mStudent.getClassId();
                String sectionId = mStudent.getSectionId();
                // The literal exam_id is passed in the academic-year position, together with the
                // report type analysis.
                String acdYear =  "exam_id";
                String reportType = REPORT_TYPE;
                CommunicationManager.getInstance().getStudentExamResultByPerformance(studentId,classId,sectionId,acdYear,reportType,this);
            }
        }
    }

    /**
     * xAxisLables gives the label for each x index, and ilineDataSets holds one line per exam.
     * Zoom and scaling are switched off here, so setToolbarVisibility must run after this to turn
     * them back on in landscape.
     */
    public void setLineChart(ArrayList<String> xAxisLables, List<ILineDataSet> ilineDataSets) {
        LineData lineData = new LineData(ilineDataSets);
        mLineChart.setData(lineData);
        mLineChart.setDescription(null);

        mLineChart.setPinchZoom(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);

        // Animates both axes over 1000 ms each.
        mLineChart.animateXY(1000,1000);

        mLineChart.setExtraRightOffset(25f);

        //legend
        Legend legend = mLineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setWordWrapEnabled(true);

        XAxis xAxis = mLineChart.getXAxis();
        // IndexAxisValueFormatter maps x value n to xAxisLables[n]. With granularity 1 the axis
        // draws only whole-number positions, so each subject label appears once instead of at
        // fractional steps.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisLables));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);

        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        mLineChart.getAxisRight().setEnabled(false);

        YAxis yAxis = mLineChart.getAxisLeft();
        // Pins the y axis at 0 rather than scaling it to the lowest mark.
        yAxis.setAxisMinimum(0f);

        mLineChart.invalidate(); // refresh
        chartTouchListener();
    }

    /**
     * Each tap makes a new reset Runnable. On the first tap the flag becomes true and a reset is
     * posted for 200 ms later. On a second tap at, say, 150 ms the flag is true, so fitScreen
     * undoes any zoom and the flag is cleared. The pending reset still runs at 200 ms and sets
     * false again, which changes nothing.
     */
    private void chartTouchListener() {

        mLineChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Runnable r = () -> doubleClick = false;

                if (doubleClick) {
                    mLineChart.fitScreen();
                    doubleClick = false;
                } else {
                    doubleClick =true;
                    handler.postDelayed(r, 200);
                }
            }
        });
    }

    /**
     * Only in landscape does this enable pinch and scale zoom and stretch the chart to fill its
     * parent. In portrait it leaves zoom disabled as setLineChart set it.
     */
    public void setToolbarVisibility() {
        int orientaion = getResources().getConfiguration().orientation;
        if(orientaion == Configuration.ORIENTATION_LANDSCAPE) {

            mLineChart.setPinchZoom(true);
            mLineChart.setScaleEnabled(true);

            mLineChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            mLineChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLineChart.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        loadExamPerformanceAnalysis();
    }

    @Override
    public void onPageUnSelected() {}

    @Override
    public void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse response) {

    }

    @Override
    public void onGetStudentByIdCompleted(StudentGetByIdResponse studentGetByIdResponse) {

    }

    @Override
    public void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {

    }

    @Override
    public void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {

    }


    /**
     * hideProgress runs first so every outcome ends the indicator shown by
     * loadExamPerformanceAnalysis. A null response shows the generic error and an unsuccessful one
     * shows Report Not Found. A successful response with no exam data draws nothing and shows no
     * message.
     */
    @Override
    public void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse response) {
        hideProgress();
        if(response != null) {
            if(response.isSuccess()) {
                ArrayList<String> subjectShortNames = new ArrayList<>();
                List<ExamPerformanceAnalysisGetResponse.ExamData> examDataList = response.getData();
                List<ExamReport> examReportList = new ArrayList<>();
                if (AppUtil.isListNotEmpty(examDataList)) {
                    ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
                    // Labels are collected as unique short subject names in first-seen order,
                    // while each entry's x is the subject's index within its own exam. Example:
                    // exam A lists Maths and Science, and exam B lists Maths, Science and English.
                    // The labels become the three short names, A's points sit at 0 and 1, and B's
                    // at 0, 1 and 2. Labels therefore match only when every exam lists shared
                    // subjects in the same order.
                    for(int i=0; i<examDataList.size(); i++) {
                        ExamPerformanceAnalysisGetResponse.ExamData examData = examDataList.get(i);
                        examReportList = examData.getSubjectInfo();
                        // An exam with no subjects is skipped and adds no line or legend entry.
                        if (AppUtil.isListNotEmpty(examReportList)) {
                            ArrayList<Entry> subjectMarks = new ArrayList<>();
                            for(int j=0; j<examReportList.size(); j++) {
                                ExamReport examReport = examReportList.get(j);
                                if(!subjectShortNames.contains(AppUtil.shortName(examReport.getSubjectName()))) {
                                    //for x axis labels
                                    subjectShortNames.add(AppUtil.shortName(examReport.getSubjectName()));
                                }

                                // The mark is parsed from its string form, so a value that does
                                // not read as a number throws NumberFormatException.
                                float mark = Float.valueOf(String.valueOf(examReport.getMarkScored()));
                                //for y axis data points
                                Entry subjectMark = new Entry(j,mark);

                                subjectMarks.add(subjectMark);
                            }
                            // The exam name becomes the legend text for this line.
                            LineDataSet lineDataSet = new LineDataSet(subjectMarks,examData.getExam().getExamName());
                            lineDataSet.setColor(getRandomColor());
                            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                            lineDataSet.setLineWidth(1f);
                            lineDataSet.setCircleRadius(3f);
                            lineDataSet.setCircleColor(getResources().getColor(R.color.previous_percentage));
                            lineDataSet.setValueTextSize(8f);

                            iLineDataSets.add(lineDataSet);
                        }
                    }
                    setLineChart(subjectShortNames,iLineDataSets);
                    setToolbarVisibility();
                }
            } else {
                ToastUtil.showCenterToast(mActivity,"Report Not Found");
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    /**
     * Returns a fully opaque colour with each of red, green and blue drawn from 0 to 255. A new
     * Random is made on each call, and two exams may get the same or similar colours.
     */
    public int getRandomColor(){
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }
}
