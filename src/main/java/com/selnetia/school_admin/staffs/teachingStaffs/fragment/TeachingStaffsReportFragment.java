/*
 * Fills a staff report screen with five figures for one staff member, fetched by a chain of server
 * calls that starts each time the page is selected. Each load method shows progress and asks
 * CommunicationManager for one report, with this fragment as the callback. Each callback writes
 * its figure and starts the next load, in this order: exam report, chapters completed,
 * assignments, sent notifications, class average. A null response stops the chain and hides
 * progress, while an unsuccessful one only skips its figure and carries on. The staff member comes
 * from the arguments set by newInstance and is read in onActivityCreated, so any load before that
 * does nothing.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;
import com.selnetia.school_admin.api.response.TeachingStaffAssignmentGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffClassAverageGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffExamReportGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffStatisticsGetResponse;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;
import com.selnetia.school_admin.api.subscriber.StaffAnalysisEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

public class TeachingStaffsReportFragment extends AppFragment implements PageSelectedListener, StaffAnalysisEventSubscriber, NotificationEventSubscriber{
    public static final String LOG_TAG = "TeachingStaffsReportFragment";
    /**
     * Null until onActivityCreated reads the arguments, and stays null if none were set. Every
     * load method checks it and does nothing while it is null.
     */
    private Staff mTeachingStaffs;

    @BindView(R.id.tvPassCount)
    TextView tvPassCount;

    @BindView(R.id.tvFailCount)
    TextView tvFailCount;

    @BindView(R.id.tvChapterCompletedCount)
    TextView tvChapterCompletedCount;

    @BindView(R.id.tvAssignmentCount)
    TextView tvAssignmentCount;

    @BindView(R.id.tvClassAverage)
    TextView tvClassAverage;

    /**
     * Stores the staff under the key "TeachingStaffData", which onActivityCreated reads back.
     * Passing it as arguments rather than through a constructor lets the system rebuild the
     * fragment with the same staff after recreation.
     */
    public static TeachingStaffsReportFragment newInstance(Staff staff) {
        final TeachingStaffsReportFragment fragment = new TeachingStaffsReportFragment();
        Bundle args = new Bundle();
        args.putParcelable("TeachingStaffData", staff);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View result = inflater.inflate(R.layout.fragment_teaching_staff_report, container, false);
        // Fills the five @BindView fields from the inflated layout; the response callbacks below
        // write into them.
        ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getArguments() != null) {
            mTeachingStaffs = getArguments().getParcelable("TeachingStaffData");
        }
    }

    public void loadStaffAnalysisReport1() {
        if(mTeachingStaffs != null) {
            // Progress is shown on every link of the chain and hidden in the class-average
            // callback, or wherever a null response ends the chain.
            showProgress();
            CommunicationManager.getInstance().getTeachingStaffExamReport(mTeachingStaffs.getStaffId(), this);
        }
    }

    public void loadStaffAnalysisReport2() {
        if(mTeachingStaffs != null) {
            showProgress();
            CommunicationManager.getInstance().getTeachingStaffChapterCompleted(mTeachingStaffs.getStaffId(), this);
        }
    }

    public void loadStaffAnalysisReport3() {
        if(mTeachingStaffs != null) {
            showProgress();
            CommunicationManager.getInstance().getTeachingStaffAssignment(mTeachingStaffs.getStaffId(), this);
        }
    }

    private void loadStaffNotificationList() {
        if ( mTeachingStaffs != null) {
            showProgress();
            CommunicationManager.getInstance().getStaffNotification(mTeachingStaffs.getStaffId(), "sent", this);
        }
    }

    public void loadStaffAnalysisReport4() {
        if(mTeachingStaffs != null) {
            showProgress();
            CommunicationManager.getInstance().getTeachingStaffClassAverage(mTeachingStaffs.getStaffId(), this);
        }
    }

    /**
     * Each selection restarts the whole chain from the exam report, so returning to this page
     * fetches all the figures again. The position is not used.
     */
    @Override
    public void onPageSelected(int position) {
        loadStaffAnalysisReport1();
    }

    @Override
    public void onPageUnSelected() {

    }

    @Override
    public void onGetTeachingStaffStatisticsCompleted(TeachingStaffStatisticsGetResponse getResponse) {
        if(getResponse != null && getResponse.isSuccess()) {

        }
    }

    @Override
    public void onGetTeachingStaffExamReportCompleted(TeachingStaffExamReportGetResponse getResponse) {
        if(getResponse != null) {
            if(getResponse.isSuccess()) {
                // Concatenating with "" gives setText a string, so the number is shown as digits
                // instead of being taken as a string resource id.
                tvPassCount.setText(""+getResponse.getExamReport().getPassCount());
                tvFailCount.setText(""+getResponse.getExamReport().getFailCount());
            }
            // Called on success and failure alike, so one failed report does not block the rest of
            // the chain.
            loadStaffAnalysisReport2();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetTeachingStaffChapterCompleted(TeachingStaffChapterCompletedGetResponse getResponse) {
        if(getResponse != null) {
            if(getResponse.isSuccess()) {
                tvChapterCompletedCount.setText(""+getResponse.getChapterCompleted().getCount());
            }
            loadStaffAnalysisReport3();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetTeachingStaffAssigmentCompleted(TeachingStaffAssignmentGetResponse getResponse) {
        if(getResponse != null) {
            if(getResponse.isSuccess()) {
                tvAssignmentCount.setText("" + getResponse.getAssignment().getCount());
            }
            // The chain passes through the sent-notification list before the class average. That
            // reply arrives in onGetStaffNotificationCompleted, which starts the last load.
            loadStaffNotificationList();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onPostNotificationCompleted(NotificationPostResponse postResponse) {

    }

    @Override
    public void onPostStaffNotificationCompleted(NotificationStaffPostResponse postResponse) {

    }

    @Override
    public void onPostStudentNotificationCompleted(NotificationStudentPostResponse postResponse) {

    }

    @Override
    public void onPostClassNotificationCompleted(NotificationClassPostResponse postResponse) {

    }

    @Override
    public void onPostGroupNotificationCompleted(NotificationGroupPostResponse postResponse) {

    }

    @Override
    public void onGetStaffNotificationCompleted(NotificationStaffGetResponse getResponse) {
        if(getResponse != null) {
            // The layout has no field for the sent count, so a success only moves on.
            if(!getResponse.isSuccess()) {
                // On failure the server's message is shown, but the chain still goes on to the
                // class average.
                ToastUtil.showToast(mActivity, getResponse.getMessage());
            }
            loadStaffAnalysisReport4();
        } else {
            hideProgress();
            // Unlike the other null branches, this one also tells the user with a generic error
            // toast.
            ToastUtil.showToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onDeleteStaffNotificationCompleted(GenericResponse deleteResponse) {

    }

    @Override
    public void onGetTeachingStaffClassAverageCompleted(TeachingStaffClassAverageGetResponse getResponse) {
        // Progress is hidden before the checks, so the spinner ends whether or not the last report
        // succeeded.
        hideProgress();
        if(getResponse != null && getResponse.isSuccess()) {
            int count = 0;
            // The count may be null. A null count shows as 0, so a count of 72 reads "72 %" and a
            // missing one reads "0 %".
            if(getResponse.getClassAverage().getCount() != null) {
                count = getResponse.getClassAverage().getCount();
            }
            tvClassAverage.setText(count +" %");
        }
    }
}
