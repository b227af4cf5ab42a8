/*
 * Shows the absent students of one class section for the current date. onCreate binds the views
 * and fills the toolbar and header. It requests the list through CommunicationManager only when
 * the launching intent's "Source" extra equals LOG_TAG and both the class and section parcelables
 * are present, and it passes itself as the subscriber. The reply arrives in
 * onGetStudentAbsentListCompleted, which stores the returned list and attaches the RecyclerView
 * adapter; tapping a row opens StudentDetailActivity for that student. The two staff callbacks of
 * the subscriber interface do nothing here.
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
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.api.subscriber.AbsentListEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.attendance.adapter.AdapterAbsentStudentList;
import com.selnetia.school_admin.students.StudentDetailActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentAbsentListActivity extends AppActivity implements AbsentListEventSubscriber {

    public static final String LOG_TAG = "StudentAbsentListActivity";
    /**
     * Set at the very top of onCreate, so it is non-null by the time it is passed as Context,
     * subscriber or Intent origin.
     */
    private StudentAbsentListActivity mActivity;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvAbsentStudentList)
    RecyclerView rvAbsentStudentList;

    /**
     * Starts empty and is replaced, not filled, by the list from a successful response; the click
     * listener reads whichever list is current, which is the one the adapter was built with.
     */
    private List<AbsentStudentGetResponse.AbsentAttendance> mAbsentStudentsList = new ArrayList<>();

    private AttendanceClassSectionGetResponse.Attendance mClassData;
    private AttendanceClassSectionGetResponse.Section mSectionData;
    private AdapterAbsentStudentList mAdapterAbsentStudentList;

    /**
     * Holds the "Source" extra; loading happens only when it equals LOG_TAG.
     */
    private String KEY_SOURCE;
    /**
     * Never changed in the shown code, so every request sends false for this flag.
     */
    private boolean isPresent = false;

    /**
     * Puts no extras on the Intent, so a screen opened this way shows an empty header title and
     * requests no list.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StudentAbsentListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absent_student_list);
        // Binding must follow setContentView because ButterKnife finds the annotated views in the
        // inflated layout; setToolbar and setHeader below depend on those fields.
        ButterKnife.bind(this);

        setToolbar();
        setHeader();
        KEY_SOURCE = getIntent().getStringExtra("Source");
        // isValidString keeps equals from running on a missing extra; any other source leaves the
        // list empty and sends no request.
        if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals(LOG_TAG)) {
            mClassData = getIntent().getParcelableExtra("ClassData");
            mSectionData = getIntent().getParcelableExtra("SectionData");
            // Both parcelables are required because the request takes the class id from one and
            // the section id from the other.
            if (mClassData != null && mSectionData != null) {
                loadStudentAbsentList();
            }
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_attendance));
        // The caller's "Title" extra becomes the header text, which is later passed on to
        // StudentDetailActivity when a row is tapped.
        tvTitleActivity.setText(getIntent().getStringExtra("Title"));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    private void loadStudentAbsentList() {
        // The spinner is shown before the network check so both outcomes can hide it: the offline
        // branch hides it here, and otherwise onGetStudentAbsentListCompleted hides it once the
        // reply arrives.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // Asks for absences on the current date from CalendarUtil for the chosen class and
            // section; this activity receives the result as the AbsentListEventSubscriber.
            CommunicationManager.getInstance().getStudentAbsentList(CalendarUtil.getCurrentDateInDDMMYYYY(), mClassData.getClassId(),
                    mSectionData.getSectionId(), isPresent, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerAbsentStudentList() {
        // With an empty or missing list no adapter is attached, so the screen stays blank and no
        // message is shown.
        if (AppUtil.isListNotEmpty(mAbsentStudentsList)) {
            rvAbsentStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterAbsentStudentList = new AdapterAbsentStudentList(mActivity, mAbsentStudentsList, mAbsentStudentItemListener);
            rvAbsentStudentList.setAdapter(mAdapterAbsentStudentList);
        }
    }

    /**
     * position indexes mAbsentStudentsList, the same list the adapter displays; the detail screen
     * gets LOG_TAG's value as its source, the student id and the current header title.
     */
    AdapterAbsentStudentList.AbsentStudentItemListener mAbsentStudentItemListener = (View, position) -> {
        AbsentStudentGetResponse.AbsentAttendance absentAttendance = mAbsentStudentsList.get(position);
        Intent intent = new Intent(mActivity, StudentDetailActivity.class);
        intent.putExtra("Source", "StudentAbsentListActivity");
        intent.putExtra("StudentAbsentList", absentAttendance.getStudent().getStudentId());
        intent.putExtra("Title", tvTitleActivity.getText().toString());
        startActivity(intent);
    };

    @Override
    public void onGetStudentAbsentListCompleted(AbsentStudentGetResponse response) {
        hideProgress();
        // A null response only hides the spinner; an unsuccessful one shows the server's message
        // instead of the list.
        if (response != null) {
            if (response.isSuccess()) {
                mAbsentStudentsList = response.getData().getAbsentAttendance();
                setRecyclerAbsentStudentList();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    @Override
    public void onGetNonTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response) {

    }

    @Override
    public void onGetTeachingStafffAbsentListCompleted(AbsentStaffGetResponse response) {

    }
}
