/*
 * Shows the teaching staff as a RecyclerView list on one page of a paged container, fetches that
 * list each time the page is selected, and opens a detail screen when a row is tapped.
 * onPageSelected calls loadTeachingStaff, which either sends a request through
 * CommunicationManager with this fragment as subscriber or shows a no-network toast.
 * onGetTeachingStaffCompleted stores the returned list and builds a new adapter. On a failed reply
 * it shows the server's message, and on a null reply it only hides progress.
 */
package com.selnetia.school_admin.staffs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffsEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.adapter.AdapterTeachingStaffsList;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingStaffsListFragment extends AppFragment implements PageSelectedListener, StaffsEventSubscriber {

    public static final String LOG_TAG = "TeachingStaffsListFragment";
    /**
     * ButterKnife.bind in onCreateView fills this field, so it is null until the view is created.
     */
    @BindView(R.id.rvTeachingStaffList)
    RecyclerView rvTeachingStaffList;

    /**
     * Each load resets this to an empty list, and a successful reply replaces it with the server
     * list.
     */
    private List<Staff> mTeachingStaffsList = new ArrayList<>();

    /**
     * Refers to the same list object the adapter was built from, so the listener's position picks
     * the matching Staff.
     */
    private List<Staff> mShownStaffsList = new ArrayList<>();

    private AdapterTeachingStaffsList mAdapterTeachingStaffsList;

    public TeachingStaffsListFragment() {
        // Required empty public constructor
    }

    public static TeachingStaffsListFragment newInstance() {
        Bundle args = new Bundle();
        TeachingStaffsListFragment fragment = new TeachingStaffsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teaching_staff_list, container, false);
        // Binding comes after inflation so the RecyclerView field is set before any reply is
        // handled.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Each selection starts a fresh request, so the list is reloaded whenever the user returns to
     * this page.
     */
    @Override
    public void onPageSelected(int position) {
        loadTeachingStaff();
    }

    public void onPageUnSelected() {
    }

    private void loadTeachingStaff() {
        // Either the offline branch below or onGetTeachingStaffCompleted hides this progress
        // indicator.
        showProgress();
        mTeachingStaffsList = new ArrayList<>();

        if (AppUtil.isNetworkAvailable(mActivity)) {
            // The result is delivered back to this fragment through onGetTeachingStaffCompleted.
            CommunicationManager.getInstance().getTeachingStaffs(true, this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerStaffsList() {
        // When the reply holds no staff, the old adapter, if any, stays on screen.
        if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {
            rvTeachingStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            // Keeping the shown list and the adapter's list as one object means position 0 in the
            // listener reads the first row the adapter drew.
            mShownStaffsList = mTeachingStaffsList;
            mAdapterTeachingStaffsList = new AdapterTeachingStaffsList(mActivity, mTeachingStaffsList,mStaffsListItemListener);
            rvTeachingStaffList.setAdapter(mAdapterTeachingStaffsList);
        }
    }

    @Override
    public void onGetTeachingStaffCompleted(TeachingStaffGetResponse response) {
        hideProgress();
        // A null reply shows nothing to the user apart from the progress indicator disappearing.
        if (response != null) {
            if (response.isSuccess()) {
                mTeachingStaffsList = response.getTeachingStaffsList();
                setRecyclerStaffsList();
            } else {
                // Unlike the non-teaching page, a failure here shows the server's own message as a
                // toast.
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    /**
     * Non-teaching and by-id results are ignored, because this fragment only requests the teaching
     * list.
     */
    @Override
    public void onGetNonTeachingStaffCompleted(NonTeachingStaffGetResponse response) {
    }

    @Override
    public void onGetTeachingStaffByIdCompleted(TeachingStaffGetByIdResponse response) {

    }

    @Override
    public void onGetNonTeachingStaffByIdCompleted(NonTeachingStaffGetByIdResponse response) {

    }

    /**
     * Receives the adapter row position, looks it up in mShownStaffsList, and opens
     * TeachingStaffDetailActivity with the source tag and the staff id.
     */
    AdapterTeachingStaffsList.StaffsListItemListener mStaffsListItemListener= (view, position) -> {
        Staff staff = mShownStaffsList.get(position);
        Intent intent=new Intent(mActivity, TeachingStaffDetailActivity.class);
        intent.putExtra("Source","TeachingStaffListActivity");
        intent.putExtra("TeachingStaffID",staff.getStaffId());
        startActivity(intent);
    };
}
