/*
 * Shows four dashboard counts (staff notifications, completed chapters, today's birthdays and
 * announcements) and opens a detail screen when a card is tapped. Loading starts when the hosting
 * pager reports this page as selected. It runs as a chain: each response callback stores its data,
 * updates its count view and, while the session is logged in, requests the next item. The four
 * requests therefore run one after another. The click handlers for the notification, birthday and
 * announcement cards check the stored data, so those cards do nothing until their request has
 * succeeded with content.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedByStaffGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.DBStaffNotificationGetResponse;
import com.selnetia.school_admin.api.response.DBTodaysBirthdayGetResponse;
import com.selnetia.school_admin.api.subscriber.DashboardEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.dashboard.dashboardItems.ChapterCompletedActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.LatestAnnouncementActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.StaffsNotificationActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.TodaysBirthdaysActivity;
import com.selnetia.school_admin.model.LatestAnnouncement;
import com.selnetia.school_admin.model.TotalNotification;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class DashboardFragment extends AppFragment implements PageSelectedListener, DashboardEventSubscriber {

    public static final String LOG_TAG = "DashboardFragment";

    /**
     * Replaced, never appended to, by each successful staff-notification response. It starts
     * empty, so the card click is ignored before the first load.
     */
    List<TotalNotification> mTotalNotificationList = new ArrayList<>();
    int totalStaffnotiifcationCount = 0;

    int chapterCompletedCount = 0;

    int todaysBirthdayCount = 0;
    /**
     * Null until the first successful birthday response. The birthday click handler checks this
     * object and both of its lists before navigating.
     */
    DBTodaysBirthdayGetResponse.Data mBirthDayData;

    int announcementCount = 0;
    List<LatestAnnouncement> mLatestAnnouncementList = new ArrayList<>();
    /**
     * Fixed arguments for the announcement request: the category, a limit of 10 and an offset of
     * 0, all passed as strings.
     */
    String categoryId = "announcement";
    String limit = "10";
    String offset = "0";

    @BindView(R.id.tvStaffNotification)
    TextView tvStaffNotification;

    @BindView(R.id.tvChapterCompletedCount)
    TextView tvChapterCompletedCount;

    @BindView(R.id.tvTodayBirthdayCount)
    TextView tvTodayBirthdayCount;

    @BindView(R.id.tvAnnouncementCount)
    TextView tvAnnouncementCount;


    public static DashboardFragment newInstance() {
        Bundle args = new Bundle();
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding has to happen here because the response callbacks write to the count TextViews
        // without null checks.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    private void initViews() {

    }

    /**
     * First link of the request chain. Every step shows progress, and the announcement callback,
     * or the step at which the chain stops early, hides it.
     */
    private void loadDashboardItem1() {
        showProgress();
        CommunicationManager.getInstance().getTotalStaffNotification(DashboardFragment.this);
    }

    /**
     * Second link of the chain, started only from the staff-notification callback.
     */
    private void loadDashboardItem2() {
        showProgress();
        CommunicationManager.getInstance().getChapterCompletedCount(DashboardFragment.this);
    }

    /**
     * Third link of the chain, started only from the completed-chapters callback.
     */
    private void loadDashboardItem3() {
        showProgress();
        CommunicationManager.getInstance().getTodaysBirthday(DashboardFragment.this);
    }

    /**
     * Last link of the chain, started only from the birthday callback. Its response arrives in the
     * announcement callback.
     */
    private void loadDashboardItem4() {
        showProgress();
        CommunicationManager.getInstance().getAnnouncement(categoryId, limit, offset,DashboardFragment.this);
    }

    /**
     * Passes the whole notification list as a parcelable extra, together with a source tag.
     * Nothing opens while the list is empty.
     */
    @OnClick(R.id.cvStaffNotification)
    public void cvStaffNotificationClicked() {
        if (AppUtil.isListNotEmpty(mTotalNotificationList)) {
            Intent intent = new Intent(mActivity, StaffsNotificationActivity.class);
            intent.putExtra("Source", "StaffNotificationFromDashboard");
            intent.putParcelableArrayListExtra("KeyStaffNotification", (ArrayList<? extends Parcelable>) mTotalNotificationList);
            startActivity(intent);
        }

    }

    /**
     * Unlike the other cards, this one always opens, and no loaded data is passed to the screen.
     */
    @OnClick(R.id.cvChaptersCompleted)
    public void cvChaptersCompletedClicked() {
        ChapterCompletedActivity.start(mActivity);
    }

    @OnClick(R.id.cvTodaysBirthdays)
    public void cvTodaysBirthdaysClicked() {
        // Both lists must be non-null and at least one must have entries. For example, 0 students
        // and 2 staff opens the screen, while 0 and 0 does not.
        if (mBirthDayData != null && mBirthDayData.getStudents() != null && mBirthDayData.getStaffs() != null) {
            if (!(AppUtil.isListEmpty(mBirthDayData.getStudents()) && AppUtil.isListEmpty(mBirthDayData.getStaffs()))) {
                TodaysBirthdaysActivity.start(mActivity, mBirthDayData.getStudents(), mBirthDayData.getStaffs());
            }
        }
    }

    @OnClick(R.id.cvLatestAnnouncement)
    public void cvLatestAnnouncementClicked() {
        // Only whether the loaded list is non-empty decides navigation. The list itself is not
        // handed to the screen.
        if (AppUtil.isListNotEmpty(mLatestAnnouncementList)) {
            LatestAnnouncementActivity.start(mActivity);
        }
    }

    @Override
    public void onPageSelected(int currentTab) {
        // Each selection restarts the whole chain from the first request, so returning to this
        // page refreshes all four counts.
        loadDashboardItem1();
    }

    @Override
    public void onPageUnSelected() {

    }

    @Override
    public void onGetTotalStaffNotificationCompleted(DBStaffNotificationGetResponse response) {
        // A null response ends the chain and hides progress. A response that is not a success
        // skips the update but still moves on to the next request when logged in.
        if (response != null) {
            if (response.isSuccess()) {
                totalStaffnotiifcationCount = response.getData().getTotalNotificationCount();
                tvStaffNotification.setText(String.valueOf(totalStaffnotiifcationCount));

                mTotalNotificationList = response.getData().getTotalNotifications();
            }
            // This check is repeated between steps, so the chain stops as soon as the session is
            // no longer logged in.
            if (SessionManager.getInstance().isLoggedIn()) {
                loadDashboardItem2();
            } else {
                hideProgress();
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetChapterCompletedCountCompleted(DBChapterCompletedGetResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // Updates the count only on success. On failure the view keeps its previous value.
                chapterCompletedCount = response.getData().getCount();
                tvChapterCompletedCount.setText(String.valueOf(chapterCompletedCount));
            }
            if (SessionManager.getInstance().isLoggedIn()) {
                loadDashboardItem3();
            } else {
                hideProgress();
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetTodaysBirthdayCompleted(DBTodaysBirthdayGetResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                todaysBirthdayCount = response.getData().getCount();
                tvTodayBirthdayCount.setText(String.valueOf(todaysBirthdayCount));

                // The whole data object is kept so the click handler can pass on both the student
                // list and the staff list.
                mBirthDayData = response.getData();
            }
            if (SessionManager.getInstance().isLoggedIn()) {
                loadDashboardItem4();
            } else {
                hideProgress();
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetChapterCompletedByStaffCompleted(DBChapterCompletedByStaffGetResponse response) {
    }

    @Override
    public void onGetLatestAnnouncementCompleted(DBAnnouncementGetResponse response) {
        // Hidden before anything else because this is the end of the chain, whatever the response
        // holds.
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mLatestAnnouncementList = new ArrayList<>();
                mLatestAnnouncementList = response.getData();

                // The number shown comes from the response's own count, not from the size of the
                // list.
                announcementCount = response.getCount();
                tvAnnouncementCount.setText(String.valueOf(announcementCount));
            }
        }
    }
}
