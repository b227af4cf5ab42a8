/*
 * Shows today's student attendance counts per class section as a scrolling list. onCreate binds
 * the views and fills the toolbar and header. It then asks CommunicationManager for the current
 * date's class-section counts, passing this activity as the subscriber that receives the answer.
 * The reply arrives in onGetClassSectionAttendanceCompleted, which stores the attendance list and
 * builds the RecyclerView adapter from it. The progress indicator shown before the request is
 * hidden in the offline branch or when the callback runs.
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
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStaffGetResponse;
import com.selnetia.school_admin.api.response.AttendanceStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.AttendanceEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.attendance.adapter.AdapterClassAttendanceReport;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AllStudentsAttendanceActivity extends AppActivity implements AttendanceEventSubscriber {
    public static final String LOG_TAG = "AllStudentsAttendanceActivity";
    /**
     * Holds this same instance, used both as the Context for views and utilities and as the
     * subscriber handed to the network call.
     */
    private AllStudentsAttendanceActivity mActivity;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvStudentAttendance)
    RecyclerView rvStudentAttendance;
    private AdapterClassAttendanceReport mAdapterClassAttendanceReport;

    //Variable
    private List<AttendanceClassSectionGetResponse.Attendance> mClassDataList = new ArrayList<>();

    /**
     * Launches the screen with no extras; onCreate reads nothing from the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AllStudentsAttendanceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that mActivity is non-null for anything that runs
        // during setup.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_students_attendance);
        // Must follow setContentView, because binding looks the fields up in the inflated layout,
        // and the setup calls below dereference those fields.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // Started only after binding, because the reply writes into rvStudentAttendance.
        loadClassAttendanceCount();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_attendance));
        tvTitleActivity.setText(getString(R.string.header_students_attendance));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View v) {
        finish();
    }

    private void loadClassAttendanceCount() {
        // Progress is shown before the branch so each path ends by hiding it: the offline path at
        // once, the online path in the callback.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getClassSectionAttendanceCount(CalendarUtil.getCurrentDateInDDMMYYYY(), mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * A null or empty list leaves the RecyclerView without a layout manager or adapter. Each
     * non-empty reply builds a new layout manager and adapter rather than updating the old ones.
     * The third adapter argument is a fixed string literal.
     */
    private void setRecyclerClassList() {
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            rvStudentAttendance.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClassAttendanceReport = new AdapterClassAttendanceReport(mActivity, mClassDataList, "StudentAttendance");
            rvStudentAttendance.setAdapter(mAdapterClassAttendanceReport);
        }
    }

    @Override
    public void onGetClassSectionAttendanceCompleted(AttendanceClassSectionGetResponse mClassSectionGetResponse) {
        hideProgress();
        // A null reply only hides the progress indicator, with no message. A reply that is not a
        // success shows the server's message as a centred toast.
        if (mClassSectionGetResponse != null) {
            if (mClassSectionGetResponse.isSuccess()) {
                // Replaces the field's reference with the list taken from the response, which the
                // new adapter then receives.
                mClassDataList = mClassSectionGetResponse.getData().getAttendance();
                setRecyclerClassList();
            } else {
                ToastUtil.showCenterToast(mActivity, mClassSectionGetResponse.getMessage());
            }
        }
    }

    @Override
    public void onGetStudentAttendanceCompleted(AttendanceStudentGetResponse mStudentGetResponse) {

    }

    @Override
    public void onGetNonTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse mStaffGetResponse) {

    }

    @Override
    public void onGetTeachingStaffAttendanceCompleted(AttendanceStaffGetResponse mStaffGetResponse) {

    }

}
