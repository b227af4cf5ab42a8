/*
 * Shows the non-teaching staff as a RecyclerView list on one page of a paged container, fetches
 * that list each time the page is selected, and opens a detail screen when a row is tapped.
 * Selecting the page runs loadNonTeachingStaff. That method either starts a request through
 * CommunicationManager, with this fragment as the StaffsEventSubscriber, or shows a no-network
 * toast. The reply arrives in onGetNonTeachingStaffCompleted, which stores the list and builds a
 * new adapter. The row listener reads from mShownStaffsList, so that list must stay the same
 * object the adapter was built from.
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
import com.selnetia.school_admin.staffs.nonTeachingStaffs.NonTeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.nonTeachingStaffs.adapter.AdapterNonTeachingStaffsList;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NonTeachingStaffsListFragment extends AppFragment implements PageSelectedListener, StaffsEventSubscriber {

    public static final String LOG_TAG = "NonTeachingStaffsListFragment";
    /**
     * ButterKnife.bind in onCreateView fills this field from the inflated layout, so it is null
     * before that call.
     */
    @BindView(R.id.rvNonTeachingStaffList)
    RecyclerView rvNonTeachingStaffList;

    /**
     * Holds the latest server list: each load replaces it with an empty list, and a successful
     * reply replaces it with the response list.
     */
    private List<Staff> mNonTeachingStaffsList = new ArrayList<>();

    private AdapterNonTeachingStaffsList mAdapterNonTeachingStaffsList;

    /**
     * Points at the same list object the current adapter was built from, so a tapped row position
     * selects the matching Staff.
     */
    private List<Staff> mShownStaffsList = new ArrayList<>();

    public NonTeachingStaffsListFragment() {
        // Required empty public constructor
    }

    public static NonTeachingStaffsListFragment newInstance() {
        Bundle args = new Bundle();
        NonTeachingStaffsListFragment fragment = new NonTeachingStaffsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_teaching_staff_list, container, false);
        // Binding comes right after inflation, so rvNonTeachingStaffList already refers to this
        // view's RecyclerView when a load result arrives.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Every selection reloads, so returning to this page sends a new request instead of reusing
     * the last list.
     */
    @Override
    public void onPageSelected(int position) {
        loadNonTeachingStaff();
    }

    public void onPageUnSelected() {
    }

    private void loadNonTeachingStaff() {
        // Progress stays visible until the offline branch below or the completion callback hides
        // it.
        showProgress();
        // After this reset, a failed reply leaves the field empty, but the RecyclerView keeps any
        // adapter set by an earlier successful load.
        mNonTeachingStaffsList = new ArrayList<>();

        if (AppUtil.isNetworkAvailable(mActivity)) {
            // The reply comes back to this fragment through onGetNonTeachingStaffCompleted.
            CommunicationManager.getInstance().getNonTeachingStaffs(true, this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerNonTeachingStaffsList() {
        // An empty reply changes nothing on screen, so any earlier list stays visible.
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsList)) {
            rvNonTeachingStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            // The shown list and the adapter share one list object, so tapping row 2 reads the
            // same third Staff that the adapter drew.
            mShownStaffsList = mNonTeachingStaffsList;
            mAdapterNonTeachingStaffsList = new AdapterNonTeachingStaffsList(mActivity, mNonTeachingStaffsList, mStaffsListItemListener);
            rvNonTeachingStaffList.setAdapter(mAdapterNonTeachingStaffsList);
        }
    }

    AdapterNonTeachingStaffsList.StaffsListItemListener mStaffsListItemListener=(view, position)-> {
        // Position indexes the list the adapter was built from, kept in mShownStaffsList.
        Staff staff = mShownStaffsList.get(position);
        Intent intent=new Intent(mActivity, NonTeachingStaffDetailActivity.class);
        // Passes the source tag and the tapped staff's id as extras, under the keys "Source" and
        // "NonTeachingStaffID".
        intent.putExtra("Source","NonTeachingStaffListActivity");
        intent.putExtra("NonTeachingStaffID",staff.getStaffId());
        startActivity(intent);
    };

    /**
     * Teaching-staff results are ignored here, because this fragment only requests the
     * non-teaching list.
     */
    public void onGetTeachingStaffCompleted(TeachingStaffGetResponse response) {
    }

    @Override
    public void onGetNonTeachingStaffCompleted(NonTeachingStaffGetResponse response) {
        // Progress is hidden before the reply is checked, so it stops on success, failure and a
        // null reply alike.
        hideProgress();

        // A null reply and an unsuccessful one both end in the same empty-list dialog.
        if (response != null) {
            if (response.isSuccess()) {
                mNonTeachingStaffsList = response.getNonTeachingStaffsList();
                setRecyclerNonTeachingStaffsList();
            } else {
                AppUtil.showDialogMessage(mActivity, "Non teaching Staffs", getString(R.string.err_list_is_empty));
            }
        } else {
            AppUtil.showDialogMessage(mActivity, "Non teaching Staffs", getString(R.string.err_list_is_empty));
        }
    }

    public void onGetTeachingStaffByIdCompleted(TeachingStaffGetByIdResponse response) {
    }

    @Override
    public void onGetNonTeachingStaffByIdCompleted(NonTeachingStaffGetByIdResponse response) {

    }
}
