/*
 * Shows the staff passed in through fragment arguments as a vertical birthday list, and opens a
 * staff detail screen when a row is tapped. newInstance stores the list under "StaffData".
 * onCreateView binds rvBirthdayList, and onActivityCreated, which runs after it, reads the list
 * back and builds an AdapterStaffBirthdayList. The adapter and the click listener share the same
 * mTeachingStaffsList reference, so a position reported by the adapter indexes the staff that row
 * shows. The private loaders build fixed sample Staff objects with nested class reports and
 * results.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterStaffBirthdayList;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffBirthdayFragment extends AppFragment implements PageSelectedListener {

    @BindView(R.id.rvStaffBirthdayList)
    RecyclerView rvBirthdayList;

    /**
     * Starts as an empty list so that code running before the arguments are read still has a list.
     * onActivityCreated replaces it with the argument list when that list is non-empty.
     */
    private List<Staff> mTeachingStaffsList = new ArrayList<>();
    private AdapterStaffBirthdayList mAdapterStaffBirthdayList;

    public static StaffBirthdayFragment newInstance(List<Staff> mTeachingStaffsList) {
        Bundle args = new Bundle();
        // The cast needs the caller's list to be an ArrayList at run time; any other List type
        // throws ClassCastException here.
        args.putParcelableArrayList("StaffData", (ArrayList<? extends Parcelable>) mTeachingStaffsList);
        StaffBirthdayFragment fragment = new StaffBirthdayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_staff_birthday, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With missing or empty arguments, no adapter is set and the RecyclerView stays empty.
        if (getArguments() != null && AppUtil.isListNotEmpty(getArguments().getParcelableArrayList("StaffData"))) {
            mTeachingStaffsList = getArguments().getParcelableArrayList("StaffData");
            setRecyclerBirthdayList();
        }
    }

    /**
     * Page selection changes nothing; the list is built once in onActivityCreated.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    private void setRecyclerBirthdayList() {
        if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {
            // rvBirthdayList is already bound here, because onCreateView runs before
            // onActivityCreated in the fragment lifecycle.
            rvBirthdayList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterStaffBirthdayList = new AdapterStaffBirthdayList(mActivity, mTeachingStaffsList, mStaffBirthdayItemListener);
            rvBirthdayList.setAdapter(mAdapterStaffBirthdayList);
        }
    }

    AdapterStaffBirthdayList.StaffBirthdayItemListener mStaffBirthdayItemListener = new AdapterStaffBirthdayList.StaffBirthdayItemListener() {
        @Override
        public void onViewItem(View view, int pos) {
            Staff selectedStaff = mTeachingStaffsList.get(pos);
            Intent intent = new Intent(mActivity, TeachingStaffDetailActivity.class);
            intent.putExtra("Source", "StaffBirthdayFragment");
            intent.putExtra("StaffBirthday", selectedStaff.getStaffId());
            intent.putExtra("Title", selectedStaff.getEmployeeId());
            startActivity(intent);
        }
    };

    /**
     * Appends six fixed staff entries to mTeachingStaffsList itself, not to a new list, and
     * returns that same list.
     */
    private List<Staff> loadStaffsBirthday() {
        mTeachingStaffsList.add(new Staff("Alice Brown", "13001",
                "Maths", loadClassReport()));
        mTeachingStaffsList.add(new Staff("Carol Dunn", "13101",
                "English", loadClassReport()));
        mTeachingStaffsList.add(new Staff("Evan Ford", "13124",
                "Science", loadClassReport()));
        mTeachingStaffsList.add(new Staff("Grace Hill", "13051",
                "Maths", loadClassReport()));
        mTeachingStaffsList.add(new Staff("Ivan Jones", "13111",
                "Social Science", loadClassReport()));
        mTeachingStaffsList.add(new Staff("Karl Lewis", "13144",
                "Tamil", loadClassReport()));

        return mTeachingStaffsList;
    }

    /**
     * Called once per staff entry, so each staff gets its own three class reports; six staff give
     * 18 reports.
     */
    private List<Staff.ClassReport> loadClassReport() {
        List<Staff.ClassReport> classReportList = new ArrayList<>();
        classReportList.add(new Staff.ClassReport("Maths",
                loadClassResult()));
        classReportList.add(new Staff.ClassReport("Science",
                loadClassResult()));
        classReportList.add(new Staff.ClassReport("Social Science",
                loadClassResult()));

        return classReportList;
    }

    /**
     * Builds a fresh list of seven results on each call, with the same values every time; the 18
     * reports from loadStaffsBirthday make 126 result objects. Values are kept as strings,
     * including the "-" entry.
     */
    private List<Staff.ClassReport.ClassResult> loadClassResult() {
        List<Staff.ClassReport.ClassResult> classResult = new ArrayList<>();
        classResult.add(new Staff.ClassReport.ClassResult("4th Standard - A",
                "56", "4"));
        classResult.add(new Staff.ClassReport.ClassResult("4th Standard - C",
                "62", "8"));
        classResult.add(new Staff.ClassReport.ClassResult("8th Standard - A",
                "55", "1"));
        classResult.add(new Staff.ClassReport.ClassResult("8th Standard - B",
                "63", "-"));
        classResult.add(new Staff.ClassReport.ClassResult("8th Standard - C",
                "45", "10"));
        classResult.add(new Staff.ClassReport.ClassResult("10th Standard - A",
                "60", "3"));
        classResult.add(new Staff.ClassReport.ClassResult("12th Standard - B",
                "68", "5"));

        return classResult;
    }
}
