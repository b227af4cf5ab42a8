/*
 * Shows the teaching staff absent on the current date. onCreate binds the views, sets a fixed
 * header and always starts the request, with no intent extras needed. CommunicationManager reports
 * back to this activity through onGetTeachingStafffAbsentListCompleted, which stores the returned
 * list and attaches the RecyclerView adapter. Tapping a row opens TeachingStaffDetailActivity for
 * that staff member; the student and non-teaching staff callbacks are left empty.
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
import com.selnetia.school_admin.attendance.adapter.AdapterTeachingStaffsAbsentList;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingStaffAttendanceActivity extends AppActivity implements AbsentListEventSubscriber {

    public static final String LOG_TAG = "TeachingStaffAttendanceActivity";
    private TeachingStaffAttendanceActivity mActivity;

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

    /**
     * Starts empty and is replaced by the list in a successful response; the click listener reads
     * whichever list is current, the same one the adapter was built with.
     */
    private List<AbsentStaffGetResponse.AbsentStaffAttendance> mTeachingStaffsAbsentList = new ArrayList<>();
    private AdapterTeachingStaffsAbsentList mAdapterTeachingStaffsAbsentList;

    /**
     * Never changed in the shown code, so every request sends false for this flag.
     */
    private boolean isPresent = false;

    /**
     * No extras are needed because loading here does not depend on the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TeachingStaffAttendanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendance);
        // Binding must follow setContentView so the annotated fields find views in the inflated
        // layout before setToolbar and setHeader use them.
        ButterKnife.bind(this);

        setToolbar();
        setHeader();
        loadStaffAbsentList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_attendance));
        // A fixed string resource, so the header does not depend on the caller.
        tvTitleActivity.setText(R.string.header_today_staff_attendance);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * Public and repeatable: each call shows the spinner, which the offline branch hides here and
     * onGetTeachingStafffAbsentListCompleted hides otherwise.
     */
    public void loadStaffAbsentList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // Sends the current date from CalendarUtil, a constant true and isPresent, with this
            // activity as the subscriber for the reply.
            CommunicationManager.getInstance().getTeachingStaffAbsentList(CalendarUtil.getCurrentDateInDDMMYYYY(), true, isPresent, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerAbsentStaffsList() {
        // An empty or missing list attaches no adapter, so the screen stays blank without a
        // message.
        if (AppUtil.isListNotEmpty(mTeachingStaffsAbsentList)) {
            rvAbsentStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterTeachingStaffsAbsentList = new AdapterTeachingStaffsAbsentList(mActivity, mTeachingStaffsAbsentList, mAbsentStaffsItemListener);
            rvAbsentStaffList.setAdapter(mAdapterTeachingStaffsAbsentList);
        }
    }

    @Override
    public void onGetStudentAbsentListCompleted(AbsentStudentGetResponse response) {

    }

    @Override
    public void onGetNonTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response) {

    }

    @Override
    public void onGetTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response) {
        hideProgress();
        // A null response only hides the spinner; an unsuccessful one shows the server's message.
        if (response != null) {
            if (response.isSuccess()) {
                mTeachingStaffsAbsentList = response.getAbsentStaffData().getAbsentList();
                setRecyclerAbsentStaffsList();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    /**
     * position indexes mTeachingStaffsAbsentList as the adapter shows it; the detail screen
     * receives "StaffsAbsentListActivity" as its source, a value other than this class's LOG_TAG,
     * and the staff id under "StaffsAbsentList".
     */
    AdapterTeachingStaffsAbsentList.AbsentStaffsItemListener mAbsentStaffsItemListener = (View, position) -> {
        AbsentStaffGetResponse.AbsentStaffAttendance absentStaffAttendance = mTeachingStaffsAbsentList.get(position);
        Intent intent = new Intent(mActivity, TeachingStaffDetailActivity.class);
        intent.putExtra("Source", "StaffsAbsentListActivity");
        intent.putExtra("StaffsAbsentList", absentStaffAttendance.getStaff().getStaffId());
        startActivity(intent);
    };
}
