/*
 * Shows today's attendance of teaching staff as a pie chart of present versus absent counts.
 * Selecting the page calls loadStaffAttendance, which shows progress and, when a network is
 * available, asks the CommunicationManager singleton for today's data with this fragment as the
 * callback. The reply lands in onGetTeachingStaffAttendanceCompleted, which hides progress and
 * either draws the chart or shows the empty layout. Drawing goes from setGraphView, which builds
 * slices and colors, to initGraph for styling, to setData for the values. The load uses the
 * mActivity field inherited from AppFragment, and the reply uses the views bound in onCreateView.
 */
package com.selnetia.school_admin.attendance.fragment;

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
import com.selnetia.school_admin.attendance.TeachingStaffAttendanceActivity;
import com.selnetia.school_admin.model.Dashboard;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TeachingStaffsAttendanceAnalysisFragment extends AppFragment implements PageSelectedListener, AttendanceEventSubscriber {

    public static final String LOG_TAG = "TeachingStaffsAttendanceAnalysisFragment";
    @BindView(R.id.staffChart)
    PieChart staffChart;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tvNoRecordsFound)
    TextView tvNoRecordsFound;
    @BindView(R.id.cvViewAbsentListTeachingStaff)
    CardView cvViewAbsentListTeachingStaff;
    /**
     * Within this class only loadData reads these totals and places them in a Dashboard; replies
     * from the server are drawn from the response instead.
     */
    public static final String TOTAL_PRESENT = "240";
    public static final String TOTAL_EXCUSED_ABSENT = "15";

    public TeachingStaffsAttendanceAnalysisFragment() {
    }

    /**
     * The empty Bundle keeps getArguments() non-null, although no argument is read here.
     */
    public static TeachingStaffsAttendanceAnalysisFragment newInstance() {
        Bundle bundle = new Bundle();
        TeachingStaffsAttendanceAnalysisFragment fragment = new TeachingStaffsAttendanceAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view; ButterKnife.bind
        // must run before the bound fields or the card click are used.
        View view = inflater.inflate(R.layout.fragment_teaching_staff_attendance_analysis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Today is formatted as yyyy-MM-dd and handed to CalendarUtil.parse, which converts it
        // from API_DATE_FORMAT into USER_DATE_FORMAT for the date label.
        String sDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        tvDate.setText(CalendarUtil.parse(sDate, CalendarUtil.API_DATE_FORMAT, CalendarUtil.USER_DATE_FORMAT));
    }

    /**
     * Progress is shown before the check and hidden either in the offline branch or in the reply
     * callback. The request passes true as its first argument along with today's date from
     * CalendarUtil.getCurrentDateInDDMMYYYY.
     */
    public void loadStaffAttendance() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            communicationManager.getTeachingStaffAttendance(true, CalendarUtil.getCurrentDateInDDMMYYYY(), this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    @OnClick(R.id.cvViewAbsentListTeachingStaff)
    public void cvViewAbsentListClicked() {
        // The card calling this is visible only after a reply with a positive present or absent
        // count.
        TeachingStaffAttendanceActivity.start(mActivity);
    }

    /**
     * Adds a slice and its color together for each positive count, keeping colors[i] matched to
     * entry i. With 0 present and 5 absent, the list holds one 5.0f entry with the absent color,
     * so the chart is one full slice. The count goes through String.valueOf and Float.parseFloat,
     * turning 5 into 5.0f.
     */
    private void setGraphView(AttendanceStaffGetResponse.StaffAttendance staffAttendance) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (staffAttendance.getTotalPresent() > 0) {
            pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(staffAttendance.getTotalPresent())), ""));
            colors.add(ResourcesUtil.getColor(R.color.teaching_staff_present));
        }
        if (staffAttendance.getTotalAbsent() > 0) {
            pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(staffAttendance.getTotalAbsent())), ""));
            colors.add(ResourcesUtil.getColor(R.color.teaching_staff_absent));
        }
        // The last argument is turned into the chart's center text by generateCenterSpannableText.
        initGraph(pieEntries, colors, staffChart, "Staff Attendance", "");
    }

    /**
     * Sets fixed chart styling: no description, a white hole of radius 35 in a translucent white
     * ring of 42, rotation and tap highlighting enabled, and a 1400 ms ease-in-out vertical
     * animation. The legend settings are applied and then the legend is switched off.
     */
    private void initGraph(ArrayList<PieEntry> pieEntries, ArrayList<Integer> colors, PieChart graph, String label, String staffAttendance) {
        graph.getDescription().setEnabled(false);
        graph.setDragDecelerationFrictionCoef(0.95f);
        graph.setCenterText(generateCenterSpannableText(staffAttendance));
        graph.setDrawHoleEnabled(true);
        graph.setHoleColor(Color.WHITE);
        graph.setTransparentCircleColor(Color.WHITE);
        graph.setTransparentCircleAlpha(110);
        graph.setHoleRadius(35f);
        graph.setTransparentCircleRadius(42f);
        graph.setDrawCenterText(true);
        graph.setRotationAngle(0);
        graph.setRotationEnabled(true);
        graph.setHighlightPerTapEnabled(true);
        graph.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = graph.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // Disabling the legend hides it, so the alignment, orientation and spacing above matter
        // only if it is enabled again.
        l.setEnabled(false);

        graph.setEntryLabelColor(getResources().getColor(R.color.black));
        graph.setEntryLabelTypeface(Typeface.DEFAULT);
        graph.setEntryLabelTextSize(12f);
        setData(pieEntries, colors, graph, label);
    }

    /**
     * Colors are assigned to slices in list order, so setGraphView must keep both lists in step.
     */
    private void setData(ArrayList<PieEntry> pieEntries, ArrayList<Integer> colors, PieChart graph, String label) {
        PieDataSet dataSet = new PieDataSet(pieEntries, label);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // Formats slice values with no decimals, so 5.0 shows as 5.
        pieData.setValueFormatter(new DefaultValueFormatter(0));
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(getResources().getColor(R.color.black));
        graph.setData(pieData);
        // undo all highlights
        graph.highlightValues(null);
        // Redraws the chart so the new data and the cleared highlight show immediately.
        graph.invalidate();
    }

    /**
     * The part before the first newline is drawn 1.7 times larger and the rest, including the
     * newline, gets a normal style. For "8\nAbsent" the limit-2 split yields "8" and "Absent",
     * giving a large span over index 0 to 1 and a normal span from 1 to the end.
     */
    private SpannableString generateCenterSpannableText(String centerText) {

        if (TextUtil.isValidString(centerText)) {
            SpannableString s = new SpannableString(centerText);
            String[] split = centerText.split("\n", 2);
            String first_half = split[0];
            String second_half = split[1];

            s.setSpan(new RelativeSizeSpan(1.7f), 0, first_half.length(), 0);
            s.setSpan(new StyleSpan(Typeface.NORMAL), first_half.length(), centerText.length(), 0);
            return s;
        } else {
            // An empty span instead of null means setCenterText always receives a value.
            return new SpannableString("");
        }
    }

    /**
     * Combines the class totals with an empty enrolled count into a Dashboard's staff attendance.
     */
    private Dashboard loadData() {
        Dashboard dashboard = new Dashboard();
        String totalPresentToday = TOTAL_PRESENT;
        String totalAbsentToday = TOTAL_EXCUSED_ABSENT;
        String staffEnrolled = "";
        dashboard.setStaffAttendance(new Dashboard.StaffAttendance(totalPresentToday, totalAbsentToday, staffEnrolled));
        return dashboard;
    }

    @Override
    public void onPageSelected(int position) {
        loadStaffAttendance();
    }

    @Override
    public void onGetStudentAttendanceCompleted(AttendanceStudentGetResponse response) {

    }

    @Override
    public void onGetClassSectionAttendanceCompleted(AttendanceClassSectionGetResponse response) {

    }

    @Override
    public void onGetTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {
        // Hiding progress before the checks closes it for null, failed and successful replies. A
        // null reply changes nothing on screen, and a failed one shows the server message as a
        // toast.
        hideProgress();
        if (null != response) {
            if (response.isSuccess()) {
                AttendanceStaffGetResponse.StaffAttendance staffAttendance = response.getStaffAttendance();
                // A positive present or absent count shows the chart and the absent-list card;
                // when both are zero or less, the empty layout and no-records text are shown
                // instead. For example 4 present and 0 absent draws one present slice.
                if (staffAttendance.getTotalPresent() > 0 || staffAttendance.getTotalAbsent() > 0) {
                    cvViewAbsentListTeachingStaff.setVisibility(View.VISIBLE);
                    tvNoRecordsFound.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                    setGraphView(staffAttendance);
                } else {
                    tvNoRecordsFound.setVisibility(View.VISIBLE);
                    cvViewAbsentListTeachingStaff.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showCenterToast(getContext(), response.getMessage());
            }
        }
    }

    @Override
    public void onGetNonTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {

    }

    @Override
    public void onPageUnSelected() {

    }
}
