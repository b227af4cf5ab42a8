/*
 * Shows one timetable day as two lists: the first five divisions under morning and the rest under
 * afternoon. Tapping a row opens a dialog with that period's subject, staff and day name.
 * newInstance stores the day and its page position in the arguments. When the activity is created,
 * the divisions are taken from the hosting TimeTableActivity's list at that position, while the
 * parcelled day only supplies the dialog's day name. The host must therefore be a
 * TimeTableActivity whose list covers the position.
 */
package com.selnetia.school_admin.timetable.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppController;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.timetable.TimeTableActivity;
import com.selnetia.school_admin.timetable.adapter.AdapterTimetableDivision;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DayFragment extends AppFragment implements PageSelectedListener {

    public static final String LOG_TAG = "DayFragment";

    private static final String TIME_ZONE_AM = "AM";
    private static final String TIME_ZONE_PM = "PM";

    @BindView(R.id.rvMorningClass)
    RecyclerView rvMorningClass;

    @BindView(R.id.rvAfternoonClass)
    RecyclerView rvAfternoonClass;

    /**
     * Set in setRecyclerClassPeriod and read by showClassPeriodDetail; the dialog can only open
     * from adapters created after it is set.
     */
    private TimeTable.Day mDay;
    /**
     * Holds only the adapter created last, so when both lists have rows the afternoon adapter
     * replaces the morning one here, while both stay attached to their views.
     */
    private AdapterTimetableDivision mAdapterTimetableDivision;
    private List<TimeTable.Division> mDivisionList = new ArrayList<>();

    /**
     * The keys "TimetableData" and "Position" must match the reads in setRecyclerClassPeriod.
     */
    public static DayFragment newInstance(TimeTable.Day day, int position) {
        Bundle args = new Bundle();
        args.putParcelable("TimetableData", day);
        args.putInt("Position", position);
        DayFragment fragment = new DayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because it casts and reads the host activity.
        setRecyclerClassPeriod();
    }

    private void setRecyclerClassPeriod() {

        List<TimeTable.Division> morningDivisionList = new ArrayList<>();
        List<TimeTable.Division> afternoonDivisionList = new ArrayList<>();
        if (getArguments() != null && getArguments().getParcelable("TimetableData") != null) {
            mDay = getArguments().getParcelable("TimetableData");
            int position = getArguments().getInt("Position");

            if (mDay != null) {
                // Throws ClassCastException if the host is not a TimeTableActivity.
                mDivisionList = ((TimeTableActivity) getActivity()).getTimeTableList().get(position).getDivision();

                // The first five periods go to the morning list, the rest to the afternoon list
                for (int i = 0; i < mDivisionList.size(); i++) {
                    // For eight divisions, indices 0–4 fill the morning list and 5–7 the afternoon
                    // list. With three divisions the afternoon list stays empty.
                    if (i < 5) {
                        morningDivisionList.add(mDivisionList.get(i));
                    } else {
                        afternoonDivisionList.add(mDivisionList.get(i));
                    }
                }
            }

            // An empty list leaves its RecyclerView with no adapter, so nothing is shown for that
            // half.
            if (AppUtil.isListNotEmpty(morningDivisionList)) {
                rvMorningClass.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterTimetableDivision = new AdapterTimetableDivision(mActivity, morningDivisionList,
                        (view, position1) -> {
                            // The adapter holds this same list, so the clicked position indexes it
                            // directly.
                            showClassPeriodDetail(morningDivisionList.get(position1));
                        });
                rvMorningClass.setAdapter(mAdapterTimetableDivision);
            }
            if (AppUtil.isListNotEmpty(afternoonDivisionList)) {
                rvAfternoonClass.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterTimetableDivision = new AdapterTimetableDivision(mActivity, afternoonDivisionList,
                        (view, position1) -> {
                            // Afternoon position 0 is overall division 5, since this list starts
                            // after the first five.
                            showClassPeriodDetail(afternoonDivisionList.get(position1));
                        });
                rvAfternoonClass.setAdapter(mAdapterTimetableDivision);
            }
        }
    }

    private void showClassPeriodDetail(TimeTable.Division division) {
        AlertDialog.Builder dialogView = new AlertDialog.Builder(mActivity);
        // Inflated with a null root because the dialog supplies the container.
        View dialogLayout = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_class_period_detail, null);
        dialogView.setView(dialogLayout);
        AlertDialog internetAlertDialog = dialogView.create();
        TextView tvPeriodTime = (TextView) dialogLayout.findViewById(R.id.tvPeriodTime);
        TextView tvSubject = (TextView) dialogLayout.findViewById(R.id.tvSubject);
        TextView tvStaffName = (TextView) dialogLayout.findViewById(R.id.tvStaffName);
        TextView tvStaffId = (TextView) dialogLayout.findViewById(R.id.tvStaffId);
        TextView tvDate = (TextView) dialogLayout.findViewById(R.id.tvDate);

        // The day name comes from the parcelled day, not from the activity's list.
        tvDate.setText(mDay.getDayName());
        tvPeriodTime.setText(division.getDivisionName());

        if(division.getSubject() != null){
            tvSubject.setText(division.getSubject().getSubjectName());
            tvSubject.setTextColor(getResources().getColor(R.color.black));
        }
        else{
            tvSubject.setText(AppController.getStr(R.string.label_warning_not_allocated));
            tvSubject.setTextColor(getResources().getColor(R.color.gray_light));
        }
        // Only the not-allocated branches set a colour; the allocated text keeps the layout's
        // default because each dialog is freshly inflated.
        if(division.getStaff() != null){
            tvStaffName.setText(division.getStaff().getFirstName());
            tvStaffId.setText(division.getStaff().getEmployeeId());
        }
        else{
            tvStaffName.setText(AppController.getStr(R.string.label_warning_not_allocated));
            tvStaffName.setTextColor(getResources().getColor(R.color.gray_light));
            tvStaffId.setText(AppController.getStr(R.string.label_warning_not_allocated));
            tvStaffId.setTextColor(getResources().getColor(R.color.gray_light));
        }

        internetAlertDialog.show();
    }

    /**
     * Page selection needs no work, since the lists are built once when the activity is created.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageUnSelected() {

    }

}
