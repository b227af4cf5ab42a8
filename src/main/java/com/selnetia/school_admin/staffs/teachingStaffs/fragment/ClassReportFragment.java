/*
 * Reads a Staff.ClassReport from its arguments once the activity exists and, if it has class
 * results, shows them in a vertical list through AdapterClassReport. It implements
 * PageSelectedListener only with empty methods, so switching pages changes nothing.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.adapter.AdapterClassReport;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

/**
 * Tab page listing one subject's class results (pass and fail counts per class), built once from
 * the fragment arguments.
 */
public class ClassReportFragment extends AppFragment implements PageSelectedListener {

    RecyclerView rvClassReport;

    private Staff.ClassReport mClassReport;
    private AdapterClassReport mAdapterClassReport;

    /**
     * The report travels as a Parcelable argument, so a fragment re-created by the system rebuilds
     * the same list from it.
     */
    public static ClassReportFragment newInstance(Staff.ClassReport classReport, int position) {
        Bundle args = new Bundle();
        args.putParcelable("ClassReport", classReport);
        args.putInt("Position", position);
        ClassReportFragment fragment = new ClassReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_report, container, false);
        // Only the view is looked up here; the adapter is set later in onActivityCreated.
        rvClassReport = view.findViewById(R.id.rvClassReport);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is read and the list stays empty.
        if (getArguments() != null) {
            mClassReport = getArguments().getParcelable("ClassReport");
            setRecyclerClassReport();
        }
    }

    private void setRecyclerClassReport() {
        // A missing report or an empty result list leaves the list without an adapter, so the page
        // stays blank.
        if (mClassReport != null && AppUtil.isListNotEmpty(mClassReport.getClassResultList())) {
            rvClassReport.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClassReport = new AdapterClassReport(mActivity, mClassReport.getClassResultList());
            rvClassReport.setAdapter(mAdapterClassReport);
        }
    }

    /**
     * Selection changes need no work, since the list is filled once and never reloaded.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }
}
