/*
 * Lists the non-teaching staff recorded absent today and opens a staff detail screen when a row is
 * tapped. onCreate binds the views, fills the toolbar and header, and calls loadStaffAbsentList.
 * That call asks CommunicationManager for today's list, with this activity as the subscriber.
 * onGetNonTeachingStafffAbsentListCompleted stores the returned list and builds the adapter with
 * mAbsentStaffsItemListener. The listener looks up the tapped row by position in that same list,
 * so the field and the adapter's data must stay in step.
 */
package com.selnetia.school_admin.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AbsentStaffGetResponse;
import com.selnetia.school_admin.api.response.AbsentStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.AbsentListEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.attendance.adapter.AdapterNonTeachingStaffsAbsentList;
import com.selnetia.school_admin.staffs.nonTeachingStaffs.NonTeachingStaffDetailActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NonTeachingStaffAttendanceActivity extends AppActivity implements AbsentListEventSubscriber {
    public static final String LOG_TAG = "NonTeachingStaffAttendanceActivity";
    private NonTeachingStaffAttendanceActivity mActivity;
    // Views
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvAbsentStaffList)
    RecyclerView rvAbsentStaffList;

    //Variables
    private AdapterNonTeachingStaffsAbsentList mAdapterTeachingStaffsAbsentList;
    private List<AbsentStaffGetResponse.AbsentStaffAttendance> mNonTeachingStaffsAbsentList = new ArrayList<>();
    /**
     * Never reassigned here, so the request always sends false in this position.
     */
    private boolean isPresent = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NonTeachingStaffAttendanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendance);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadStaffAbsentList();
    }

    /**
     * Public, so it can be called again to reload. Each call shows progress, which the offline
     * branch or the reply then hides.
     */
    public void loadStaffAbsentList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // The arguments after the date are a literal false, then isPresent, then this activity
            // as the reply subscriber.
            CommunicationManager.getInstance().getNonTeachingStaffAbsentList(CalendarUtil.getCurrentDateInDDMMYYYY(), false,isPresent, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_attendance));
        // Takes the resource id directly, so no getString lookup is needed.
        tvTitleActivity.setText(R.string.header_today_non_teaching_staff_attendance);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View v) {
        finish();
    }

    private void setRecyclerAbsentStaffsList() {
        // A null or empty list leaves the RecyclerView without an adapter. Each non-empty reply
        // replaces the layout manager and adapter.
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsAbsentList)) {
            rvAbsentStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterTeachingStaffsAbsentList = new AdapterNonTeachingStaffsAbsentList(mActivity, mNonTeachingStaffsAbsentList, mAbsentStaffsItemListener);
            rvAbsentStaffList.setAdapter(mAdapterTeachingStaffsAbsentList);
        }
    }

    /**
     * Built at construction, before onCreate, but it reads the list field only on tap, so it sees
     * the list from the latest reply.
     */
    AdapterNonTeachingStaffsAbsentList.AbsentStaffsItemListener mAbsentStaffsItemListener = new AdapterNonTeachingStaffsAbsentList.AbsentStaffsItemListener() {
        @Override
        public void onViewItem(View view, int position) {
            // The position indexes the activity's list, so it must match the order of the data the
            // adapter was given.
            AbsentStaffGetResponse.AbsentStaffAttendance staffData = mNonTeachingStaffsAbsentList.get(position);
            Intent intent = new Intent(mActivity, NonTeachingStaffDetailActivity.class);
            // Both extras use literal key strings that the detail screen must look up by the same
            // names; the second carries the staff id.
            intent.putExtra("Source", "StaffsAbsentListActivity");
            intent.putExtra("StaffsAbsentList", staffData.getStaff().getStaffId());
            startActivity(intent);
        }
    };

    @Override
    public void onGetTeachingStafffAbsentListCompleted(AbsentStaffGetResponse mAbsentStaffGetResponse) {

    }

    @Override
    public void onGetNonTeachingStafffAbsentListCompleted(AbsentStaffGetResponse mAbsentStaffGetResponse) {
        hideProgress();
        // A null reply only hides progress. A reply that is not a success shows the server's
        // message in a centred toast.
        if (mAbsentStaffGetResponse != null) {
            if (mAbsentStaffGetResponse.isSuccess()) {
                mNonTeachingStaffsAbsentList = mAbsentStaffGetResponse.getAbsentStaffData().getAbsentList();
                setRecyclerAbsentStaffsList();
            } else {
                ToastUtil.showCenterToast(mActivity, mAbsentStaffGetResponse.getMessage());
            }
        }
    }

    @Override
    public void onGetStudentAbsentListCompleted(AbsentStudentGetResponse mAbsentStudentGetResponse) {

    }
}
