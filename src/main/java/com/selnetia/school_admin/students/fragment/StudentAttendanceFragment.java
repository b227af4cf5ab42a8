/*
 * Shows one student's attendance as a pie chart with three slices: present, excused absent and
 * unexcused absent. When its page is selected, it asks CommunicationManager for the attendance of
 * the student id held in its arguments, with progress shown. The answer arrives in
 * onGetAttendanceByStudentIdCompleted, which hides progress, wraps the three totals in a Dashboard
 * through loadData and passes it to setGraphView. setGraphView builds the entries and colors,
 * initGraph styles the chart, and setData attaches the data and redraws. The other
 * StudentEventSubscriber callbacks do nothing here.
 */
package com.selnetia.school_admin.students.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Dashboard;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;

public class StudentAttendanceFragment extends AppFragment implements
        PageSelectedListener, StudentEventSubscriber {

    public static final String LOG_TAG = "StudentAttendanceFragment";
    /**
     * Argument key for the student id that loadAttendanceByStudentId reads.
     */
    public static final String STUDENT_ID = "studentId";
    public static final String PRESENT = "260";
    public static final String TOTAL_EXCUSED_ABSENT = "28";
    public static final String TOTAL_UNEXCUSED_ABSENT = "20";

    @BindView(R.id.studentChart)
    PieChart studentChart;

    /**
     * The id is stored in the arguments Bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static StudentAttendanceFragment newInstance(String studentId) {
        Bundle args = new Bundle();
        args.putString(STUDENT_ID, studentId);
        StudentAttendanceFragment fragment = new StudentAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_attendance_analysis,
                parentView, false);
        // Binds studentChart; this must happen before any attendance result reaches setGraphView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Entries and colors are matched by index: entry 0 is present with student_present, 1 is
     * excused with student_excused_absent, and 2 is unexcused with student_un_excused_absent. The
     * strings come from loadData, so each parses cleanly; for example, 12 becomes "12" and then
     * 12.0f. Labels are empty, so only the values are drawn.
     */
    private void setGraphView(Dashboard data) {
        Dashboard.StudentAttendance studentAttendance = data.getStudentAttendance();
        ArrayList<PieEntry> studentInfoList = new ArrayList<>();
        studentInfoList.add(new PieEntry(Float.parseFloat(studentAttendance.getStudentPresent()), ""));
        studentInfoList.add(new PieEntry(Float.parseFloat(studentAttendance.getStudentExcusedAbsent()), ""));
        studentInfoList.add(new PieEntry(Float.parseFloat(studentAttendance.getStudentUnExcusedAbsent()), ""));

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ResourcesUtil.getColor(R.color.student_present));
        colors.add(ResourcesUtil.getColor(R.color.student_excused_absent));
        colors.add(ResourcesUtil.getColor(R.color.student_un_excused_absent));
        // The empty graph label makes generateCenterSpannableText return empty center text.
        initGraph(studentInfoList, colors, studentChart, "Student Attendance", "");
    }

    private void initGraph(ArrayList<PieEntry> dataList, ArrayList<Integer> providedColors, PieChart pieChart,
                           String pieDataSetName, String graphLabel) {
        pieChart.getDescription().setEnabled(false);

        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText(generateCenterSpannableText(graphLabel));
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // MPAndroidChart takes both radii as percentages of the chart radius, which leaves a
        // translucent ring from 35 to 42 percent around the white hole.
        pieChart.setHoleRadius(35f);
        pieChart.setTransparentCircleRadius(42f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        // Slices grow in over 1400 ms each time new data is shown.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend legend = pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
        legend.setXEntrySpace(7f);
        legend.setYEntrySpace(0f);
        legend.setYOffset(0f);
        legend.setEnabled(false);
        pieChart.setEntryLabelTextSize(12);
        pieChart.setEntryLabelColor(getResources().getColor(R.color.black));
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT);
        // Styling is applied first, then the data is attached and drawn.
        setData(dataList, providedColors, pieChart, pieDataSetName);
    }

    private void setData(ArrayList<PieEntry> dataList, ArrayList<Integer> providedColors, PieChart pieChart,
                         String pieDataSetName) {
        PieDataSet dataSet = new PieDataSet(dataList, pieDataSetName);
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(providedColors);

        PieData data = new PieData(dataSet);
        // Zero decimals, so a slice worth 12.0 shows as "12".
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(12f);
        data.setValueTextColor(getResources().getColor(R.color.black));
        pieChart.setData(data);
        // Clears any slice that was highlighted while earlier data was shown.
        pieChart.highlightValues(null);
        // Forces a redraw so the new data appears at once.
        pieChart.invalidate();

    }

    /**
     * Makes the chart's center text. The part before the first line break is enlarged 1.7 times,
     * and the rest is set in normal style. A non-empty label must contain a line break, because
     * element 1 of the split is read. Example: "85%\nPresent" enlarges characters 0 to 3 and
     * styles 3 to 11.
     */
    private SpannableString generateCenterSpannableText(String graphLabel) {
        if (TextUtil.isValidString(graphLabel)) {
            SpannableString s = new SpannableString(graphLabel);
            String labelFirst, labelSecond;
            String labelTotal[] = graphLabel.split("\n", 2);
            labelFirst = labelTotal[0];
            labelSecond = labelTotal[1];
            s.setSpan(new RelativeSizeSpan(1.7f), 0, labelFirst.length(), 0);
            // The second span starts at the end of the first part, so it covers the line break and
            // everything after it.
            s.setSpan(new StyleSpan(Typeface.NORMAL), labelFirst.length(), graphLabel.length(), 0);
            return s;
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Without arguments or a valid id, no request is made and no progress is shown. This fragment
     * is passed as the subscriber, so the result comes back through
     * onGetAttendanceByStudentIdCompleted.
     */
    private void loadAttendanceByStudentId() {
        if (getArguments() != null && TextUtil.isValidString(getArguments().getString(STUDENT_ID))) {
            showProgress();
            CommunicationManager.getInstance().
                    getAttendanceByStudentId(getArguments().getString(STUDENT_ID),
                            StudentAttendanceFragment.this);
        }
    }

    @Override
    public void onPageSelected(int position) {
        loadAttendanceByStudentId();
    }

    @Override
    public void onPageUnSelected() {
        //no implementation
    }

    /**
     * Turns the integer totals into strings because Dashboard.StudentAttendance holds strings;
     * setGraphView parses them back into floats.
     */
    private Dashboard loadData(int present, int excusedAbsent, int unExcusedAbsent) {
        Dashboard data = new Dashboard();
        String studentPresent = String.valueOf(present);
        String studentExcusedAbsent = String.valueOf(excusedAbsent);
        String studentUnExcusedAbsent = String.valueOf(unExcusedAbsent);
        data.setStudentAttendance(new Dashboard.
                StudentAttendance(studentPresent, studentExcusedAbsent, studentUnExcusedAbsent));
        return data;
    }

    @Override
    public void onGetStudentByIdCompleted(StudentGetByIdResponse studentResponse) {
        //no implementation
    }

    @Override
    public void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse
                                                            studentGetByClassSectionResponse) {
        //no implementation
    }

    @Override
    public void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse studentAttendaneGetByIdResponse) {
        // Progress is hidden first, so it goes away even when the response is null or failed.
        hideProgress();
        // A null or unsuccessful response leaves the chart as it was.
        if (studentAttendaneGetByIdResponse != null && studentAttendaneGetByIdResponse.isSuccess()) {
            setGraphView(loadData(studentAttendaneGetByIdResponse.getData().getTotalPresent(),
                    studentAttendaneGetByIdResponse.getData().getTotalPermittedAbsent(),
                    studentAttendaneGetByIdResponse.getData().getTotalUnpermittedAbsent()));
        }
    }

    @Override
    public void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse studentGetByClassSectionResponse) {
        //no implementation
    }

    @Override
    public void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse
                                                              examPerformanceAnalysisGetResponse) {
        //no implementation
    }
}
