/*
 * Shows today's teaching-staff attendance as a pie chart on a dashboard page. When the page is
 * selected, loadStaffAttendance checks the network and asks CommunicationManager for the data,
 * passing this fragment as the subscriber. The result arrives in
 * onGetTeachingStaffAttendanceCompleted. That callback hides the progress indicator. It then
 * either builds the chart through setGraphView, initGraph and setData, or shows the no-records
 * text and makes the view-all card unclickable. The views must already be bound in onCreateView
 * before that callback runs, because it writes to them directly.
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
import com.selnetia.school_admin.attendance.TeachingStaffAttendanceActivity;
import com.selnetia.school_admin.model.Dashboard;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;

/**
 * Acts on page selection and on the teaching-staff attendance result only. The other subscriber
 * callbacks are left empty because this fragment never requests that data.
 */
public class AllStaffsAttendanceFragment extends AppFragment implements
        PageSelectedListener,
        AttendanceEventSubscriber {
    public static final String LOG_TAG = "AllStaffsAttendanceFragment";
    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.staffChart)
    PieChart staffChart;
    @BindView(R.id.layoutViewAll)
    LinearLayout layoutViewAll;
    @BindView(R.id.tvNoRecordsFound)
    TextView tvNoRecordsFound;
    @BindView(R.id.btnViewAllStaffAttendance)
    CardView btnViewAllStaffAttendance;
    /**
     * These constant counts are used only by loadData to build a Dashboard staff-attendance model.
     */
    public static final String TOTAL_PRESENT ="320";
    public static final String TOTAL_EXCUSED_ABSENT ="50";

    public AllStaffsAttendanceFragment() {
    }

    /**
     * The argument Bundle is empty; the fragment takes no parameters.
     */
    public static AllStaffsAttendanceFragment newInstance() {
        Bundle args = new Bundle();
        AllStaffsAttendanceFragment fragment = new AllStaffsAttendanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_all_staffs_attendance_analysis, container, false);
        // Binding here fills the annotated fields and hooks the card click to btnViewAllclicked.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onPageSelected(int position) {
        // The data is fetched again every time this page becomes selected, so the chart always
        // reflects a fresh request.
        loadStaffAttendance();
    }

    @Override
    public void onPageUnSelected() {
    }

    /**
     * Shows progress before the request. The indicator is hidden either in the offline branch
     * below or in onGetTeachingStaffAttendanceCompleted, so each showProgress is paired with one
     * hideProgress.
     */
    public void loadStaffAttendance() {
        showProgress();
        if(AppUtil.isNetworkAvailable(mActivity)) {
            // Requests today's date as formatted by CalendarUtil, with a true flag. The response
            // is delivered to onGetTeachingStaffAttendanceCompleted on this fragment.
            CommunicationManager.getInstance().getTeachingStaffAttendance(true, CalendarUtil.getCurrentDateInDDMMYYYY(), this);
        }else{
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }


    /**
     * Opens the full teaching-staff attendance screen. The completion callback turns the card's
     * clickability off when there are no records.
     */
    @OnClick(R.id.btnViewAllStaffAttendance)
    public void btnViewAllclicked() {
        TeachingStaffAttendanceActivity.start(mActivity);
    }

    /**
     * Adds a slice only for a count above zero, and appends its colour in the same branch, so
     * colors[i] always matches entries[i]. For example, present 18 and absent 0 gives one slice of
     * 18 in the present colour. Each int is converted to float by way of its string form.
     */
    private void setGraphView(AttendanceStaffGetResponse.StaffAttendance staffData ) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        if (staffData.getTotalPresent() > 0) {
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(staffData.getTotalPresent())), ""));
            colors.add(ResourcesUtil.getColor(R.color.staff_present));
        }
        if (staffData.getTotalAbsent() > 0) {
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(staffData.getTotalAbsent())), ""));
            colors.add(ResourcesUtil.getColor(R.color.staff_absent));
        }
        // Passes an empty centre text, so nothing is drawn in the hole.
        initGraph(entries, colors, staffChart, "Staff Attendance", "");
    }

    /**
     * Applies fixed styling to the chart and then hands the slices to setData, which attaches them
     * and redraws.
     */
    private void initGraph(ArrayList<PieEntry> entries, ArrayList<Integer> colors, PieChart chart, String pieHeading, String centerText) {

        chart.getDescription().setEnabled(false);

        // A coefficient near 1 makes a flung chart keep spinning and slow down gradually.
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(generateCenterSpannableText(centerText));

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        // The alpha of 110 out of 255 makes the ring around the hole semi-transparent white.
        chart.setTransparentCircleAlpha(110);

        // The hole covers 35% of the radius. The translucent ring extends from there to 42%.
        chart.setHoleRadius(35f);
        chart.setTransparentCircleRadius(42f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Slices grow in over 1400 ms with ease-in-out.
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        // The legend settings above take no visible effect, because the legend is disabled here.
        l.setEnabled(false);


        chart.setEntryLabelColor(getResources().getColor(R.color.black));
        chart.setEntryLabelTypeface(Typeface.DEFAULT);
        chart.setEntryLabelTextSize(12f);


        // Data is attached last, so all the styling is in place before setData invalidates the
        // chart.
        setData(entries, colors, chart, pieHeading);

    }


    /**
     * Wraps the slices and colours in one data set labelled pieHeading, formats the values,
     * attaches them to the chart and redraws it.
     */
    private void setData(ArrayList<PieEntry> entries, ArrayList<Integer> colors, PieChart chart, String pieHeading) {

        PieDataSet dataSet = new PieDataSet(entries, pieHeading);

        dataSet.setDrawIcons(false);

        // Leaves 3 px gaps between slices. A tapped slice moves outward by 5 px.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Zero decimal places, so a value of 18.0 is shown as "18".
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(12f);
        data.setValueTextColor(getResources().getColor(R.color.black));
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data appears at once.
        chart.invalidate();
    }

    /**
     * For non-empty text, enlarges the part before the first newline to 1.7 times its size and
     * styles the rest as normal. Here it is only called with an empty string, so it takes the else
     * branch and returns an empty span.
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
     * Builds a Dashboard from the constant present and excused-absent counts, with an empty third
     * value.
     */
    private Dashboard loadData() {
        Dashboard dashboard = new Dashboard();
        dashboard.setStaffAttendance(new Dashboard.StaffAttendance(TOTAL_PRESENT,TOTAL_EXCUSED_ABSENT,""));
        return dashboard;

    }

    /**
     * Left empty; this fragment only requests teaching-staff data.
     */
    @Override
    public void onGetStudentAttendanceCompleted(AttendanceStudentGetResponse response) {

    }

    /**
     * Hides progress first, so the indicator clears on every outcome. A null response then does
     * nothing more, a failure shows the server message as a toast, and a success goes on to the
     * count check.
     */
    @Override
    public void onGetTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {
        hideProgress();
        if(response !=null){
            if(response.isSuccess()){
                AttendanceStaffGetResponse.StaffAttendance staffData = response.getStaffAttendance();
                // If any count is above zero the chart is drawn. For example, present 0 and absent
                // 3 draws one slice. Both counts at 0 shows the no-records text and disables the
                // card.
                if((staffData.getTotalPresent() > 0) || (staffData.getTotalAbsent() > 0)){
                    tvNoRecordsFound.setVisibility(View.GONE);
                    btnViewAllStaffAttendance.setClickable(true);
                    setGraphView(staffData);
                }else{
                    tvNoRecordsFound.setVisibility(View.VISIBLE);
                    btnViewAllStaffAttendance.setClickable(false);
                }

            }else{
                ToastUtil.showCenterToast(getContext(), response.getMessage());
            }
        }

    }

    /**
     * Left empty; non-teaching staff data is not requested here.
     */
    @Override
    public void onGetNonTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse response) {

    }

    /**
     * Left empty; class-section data is not requested here.
     */
    @Override
    public void onGetClassSectionAttendanceCompleted(AttendanceClassSectionGetResponse response) {

    }
}
