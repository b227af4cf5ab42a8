/*
 * Shows today's student attendance as a pie chart on a dashboard page. When the page is selected,
 * loadStudentAttendance checks the network and requests the data from CommunicationManager with
 * this fragment as the subscriber. onGetStudentAttendanceCompleted hides the progress indicator.
 * It then draws up to three slices (present, permitted absent, unpermitted absent) through
 * setGraphView, initGraph and setData, or shows the no-records text and makes the view-all card
 * unclickable. ButterKnife binding in onCreateView must happen before that callback, because it
 * writes to the bound views.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStaffGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.AttendanceEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.attendance.AllStudentsAttendanceActivity;
import com.selnetia.school_admin.model.Dashboard;
import com.selnetia.school_admin.model.StudentAttendance;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;

/**
 * Reacts only to page selection and to the student attendance result. The other subscriber
 * callbacks are empty.
 */
public class AllStudentsAttendanceFragment extends AppFragment implements
        PageSelectedListener
        ,AttendanceEventSubscriber {
    public static final String LOG_TAG = "AllStudentsAttendanceFragment";
    /**
     * Filled by ButterKnife.bind in onCreateView; null before that.
     */
    @BindView(R.id.studentChart)
    PieChart studentChart;
    @BindView(R.id.layoutViewAll)
    LinearLayout layoutViewAll;
    @BindView(R.id.tvNoRecordsFound)
    TextView tvNoRecordsFound;
    @BindView(R.id.btnViewAllStudentAttendance)
    CardView btnViewAllStudentAttendance;
    /**
     * These constant counts are read only by loadData to build a Dashboard student-attendance
     * model.
     */
    public static final String TOTAL_PRESENT ="2600";
    public static final String TOTAL_EXCUSED_ABSENT ="300";
    public static final String TOTAL_UNEXCUSED_ABSENT ="180";

    public AllStudentsAttendanceFragment() {
    }

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static AllStudentsAttendanceFragment newInstance() {
        Bundle args = new Bundle();
        AllStudentsAttendanceFragment fragment = new AllStudentsAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework inserts the view into the container.
        View rootView = inflater.inflate(R.layout.fragment_all_students_attendance_analysis, container, false);
        // Binds the annotated views and wires the card click to btnViewAllclicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onPageSelected(int position) {
        // Refetches on every selection of this page.
        loadStudentAttendance();
    }

    @Override
    public void onPageUnSelected() {
    }

    /**
     * showProgress is matched by hideProgress in the offline branch or in
     * onGetStudentAttendanceCompleted.
     */
    public void loadStudentAttendance() {
        showProgress();
        if(AppUtil.isNetworkAvailable(mActivity)) {
            // Asks for today's date as formatted by CalendarUtil. The result is delivered to
            // onGetStudentAttendanceCompleted.
            CommunicationManager.getInstance().getStudentAttendance(CalendarUtil.getCurrentDateInDDMMYYYY(), this);
        }else{
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }


    /**
     * Opens the full student attendance screen. The card is made unclickable when no records
     * exist.
     */
    @OnClick(R.id.btnViewAllStudentAttendance)
    public void btnViewAllclicked() {
        AllStudentsAttendanceActivity.start(mActivity);
    }

    /**
     * Each positive count adds a slice and its colour in the same branch, keeping the two lists
     * index-aligned. For example, present 40, permitted 0 and unpermitted 5 gives two slices, in
     * the present and unexcused colours. Counts are converted to float through their string form.
     */
    private void setGraphView(StudentAttendance studentData) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if(studentData.getTotalPresent() > 0){
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(studentData.getTotalPresent())),""));
            colors.add(ResourcesUtil.getColor(R.color.student_present));
        }

        if(studentData.getTotalPermittedAbsent()>0){
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(studentData.getTotalPermittedAbsent())),""));
            colors.add(ResourcesUtil.getColor(R.color.student_excused_absent));
        }

        if(studentData.getTotalUnpermittedAbsent()>0){
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(studentData.getTotalUnpermittedAbsent())),""));
            colors.add(ResourcesUtil.getColor(R.color.student_un_excused_absent));
        }

        // Passes an empty centre text, so nothing is drawn in the hole.
        initGraph(entries,colors,studentChart,"Student Attendance","");
    }

    /**
     * Applies fixed styling to the chart, then delegates to setData to attach the slices and
     * redraw.
     */
    private void initGraph(ArrayList<PieEntry> entries,ArrayList<Integer> colors,PieChart chart,String pieHeading,String centerText){

        chart.getDescription().setEnabled(false);

        // A coefficient close to 1 lets a flung chart decelerate slowly.
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(generateCenterSpannableText(centerText));

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // Sets the ring around the hole to white at alpha 110 of 255.
        chart.setTransparentCircleAlpha(110);

        // The hole covers 35% of the radius, with a translucent ring out to 42%.
        chart.setHoleRadius(35f);
        chart.setTransparentCircleRadius(42f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Animates the slices in over 1400 ms.
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The legend is disabled, so the alignment and spacing set above do not show.
        l.setEnabled(false);


        chart.setEntryLabelColor(getResources().getColor(R.color.black));
        chart.setEntryLabelTypeface(Typeface.DEFAULT);
        chart.setEntryLabelTextSize(12f);


        // Called last, so the styling is set before the data is attached and the chart redrawn.
        setData(entries,colors,chart,pieHeading);
    }


    /**
     * Builds a single data set with the given colours and black whole-number values, attaches it
     * to the chart, clears highlights and redraws.
     */
    private void setData(ArrayList<PieEntry> entries,ArrayList<Integer> colors,PieChart chart,String pieHeading) {


        PieDataSet dataSet = new PieDataSet(entries, pieHeading);

        dataSet.setDrawIcons(false);

        // Sets a 3 px gap between slices and a 5 px outward shift for a tapped slice.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Zero decimals, so 2600.0 is displayed as "2600".
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(12f);
        data.setValueTextColor(getResources().getColor(R.color.black));
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Redraws immediately with the new data.
        chart.invalidate();
    }

    /**
     * Enlarges the text before the first newline to 1.7 times its size and keeps the rest normal.
     * It is called here only with an empty string, which returns an empty span.
     */
    private SpannableString generateCenterSpannableText(String title) {

        if(TextUtil.isValidString(title)){
            SpannableString s = new SpannableString(title);
            String str[] = title.split("\n",2);
            String str1 = str[0];
            String str2 = str[1];
            s.setSpan(new RelativeSizeSpan(1.7f), 0, str1.length(), 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), str1.length(), title.length(), 0);
            return s;
        }else{
            SpannableString s = new SpannableString("");
            return s;
        }

    }

    /**
     * Builds a Dashboard from the three constant student counts.
     */
    private Dashboard loadData() {
        Dashboard dashboard = new Dashboard();
        dashboard.setStudentAttendance(new Dashboard.StudentAttendance(TOTAL_PRESENT,TOTAL_EXCUSED_ABSENT,TOTAL_UNEXCUSED_ABSENT));
        return dashboard;

    }

    /**
     * Hides progress before anything else, so the indicator clears on every outcome. A null or
     * unsuccessful response then does nothing further.
     */
    @Override
    public void onGetStudentAttendanceCompleted(AttendanceStudentGetResponse response) {
        hideProgress();
        if(response !=null){
            if(response.isSuccess()){
                StudentAttendance studentData = response.getData();
                // Any count above zero draws the chart; all three at 0 shows the no-records text
                // and disables the card.
                if((studentData.getTotalPresent() > 0) || (studentData.getTotalPermittedAbsent() > 0) || (studentData.getTotalUnpermittedAbsent()>0) ){
                    tvNoRecordsFound.setVisibility(View.GONE);
                    btnViewAllStudentAttendance.setClickable(true);
                    setGraphView(studentData);
                }else{
                    tvNoRecordsFound.setVisibility(View.VISIBLE);
                    btnViewAllStudentAttendance.setClickable(false);
                }

            }
        }
    }

    /**
     * Left empty; only student data is requested here.
     */
    @Override
    public void onGetNonTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {

    }

    /**
     * Left empty; teaching-staff data is handled by the staff fragment.
     */
    @Override
    public void onGetTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {

    }

    /**
     * Left empty; class-section data is not requested here.
     */
    @Override
    public void onGetClassSectionAttendanceCompleted(AttendanceClassSectionGetResponse response) {

    }
}
