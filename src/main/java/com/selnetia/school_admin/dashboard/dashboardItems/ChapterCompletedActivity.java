/*
 * Shows, for each staff member, how many chapters they have completed, and opens a detail screen
 * for one of them. onCreate binds the views and fills the toolbar and header. Then, only when the
 * network is available, it shows progress and asks CommunicationManager for the per-staff data,
 * passing this activity as the DashboardEventSubscriber. onGetChapterCompletedByStaffCompleted
 * hides the progress, stores the response data in chapterCompletedByStaffs and builds the list.
 * The row listener reads that same field by position, so it must be filled before any row can be
 * tapped. The other subscriber callbacks are empty, so those dashboard events are ignored here.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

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
import com.selnetia.school_admin.api.response.DBAnnouncementGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedByStaffGetResponse;
import com.selnetia.school_admin.api.response.DBChapterCompletedGetResponse;
import com.selnetia.school_admin.api.response.DBStaffNotificationGetResponse;
import com.selnetia.school_admin.api.response.DBTodaysBirthdayGetResponse;
import com.selnetia.school_admin.api.subscriber.DashboardEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterChapterCompleted;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

public class ChapterCompletedActivity extends AppActivity implements DashboardEventSubscriber {

    public static final String LOG_TAG = ChapterCompletedActivity.class.getSimpleName();

    /**
     * Holds this activity, used as the Context for the network check, toasts, layout manager and
     * adapter, and as the subscriber for the request.
     */
    private ChapterCompletedActivity mActivity;

    /**
     * Launches this screen with no extras; the data is always fetched in onCreate rather than
     * passed in.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ChapterCompletedActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.rvChapterCompleted)
    RecyclerView rvChapterCompleted;

    private AdapterChapterCompleted mAdapterChapterCompleted;
    /**
     * Set only by a successful per-staff response and null until then.
     */
    private ChapterCompletedByStaffs chapterCompletedByStaffs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_completed);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadChapterCompletedList();
    }

    /**
     * It is used to refresh chapter completed list
     */
    private void loadChapterCompletedList() {
        // When no network is reported, no request is sent and no progress is shown, so the list
        // stays blank.
        if(AppUtil.isNetworkAvailable(mActivity)){
            showProgress();
            // The response is handled in onGetChapterCompletedByStaffCompleted, which also hides
            // the progress shown above.
            CommunicationManager.getInstance().getChapterCompletedByStaff(mActivity);
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_chapters));
        tvTitleActivity.setText(getString(R.string.label_chapters));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view){
        finish();
    }

    /**
     * It is used to display the chapter completed data on the recyclerview
     */
    private void setRecyclerChapterCompleted(){
        // With an empty staff list no layout manager or adapter is attached, so nothing is drawn.
        if(AppUtil.isListNotEmpty(chapterCompletedByStaffs.getStaffs())){
            rvChapterCompleted.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterChapterCompleted = new AdapterChapterCompleted(mActivity,
                    chapterCompletedByStaffs.getStaffs(), mChapterItemListener);
            rvChapterCompleted.setAdapter(mAdapterChapterCompleted);
        }
    }

    /**
     * The row position indexes into the same staff list handed to the adapter. Tapping an entry
     * with, say, 3 completed chapters opens ChapterDetailActivity with the StaffData under
     * "ChapterCompletedDetail" and "Chapters" under "Title", the two keys that screen reads.
     * Tapping an entry whose count is 0 does nothing.
     */
    AdapterChapterCompleted.ChapterItemListener mChapterItemListener = new AdapterChapterCompleted.ChapterItemListener() {
        @Override
        public void onViewItem(View view, int position) {
            ChapterCompletedByStaffs.StaffData data = chapterCompletedByStaffs.getStaffs().get(position);
            if(data.getCompletedChapterCount()!=0){
                Intent intent = new Intent(mActivity, ChapterDetailActivity.class);
                intent.putExtra("ChapterCompletedDetail",data);
                intent.putExtra("Title","Chapters");
                startActivity(intent);
            }
        }
    };

    @Override
    public void onGetChapterCompletedCountCompleted(DBChapterCompletedGetResponse response) {

    }

    @Override
    public void onGetChapterCompletedByStaffCompleted(DBChapterCompletedByStaffGetResponse response) {
        hideProgress();
        // A null response shows the generic error string and an unsuccessful one shows its own
        // message; in both cases the list is not built.
        if(response != null){
            if(response.isSuccess()){
                chapterCompletedByStaffs = response.getData();
                setRecyclerChapterCompleted();
            }else {
                ToastUtil.showToast(mActivity,response.getMessage());
            }
        }else{
            ToastUtil.showToast(mActivity,getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onGetTodaysBirthdayCompleted(DBTodaysBirthdayGetResponse response) {

    }

    @Override
    public void onGetLatestAnnouncementCompleted(DBAnnouncementGetResponse response) {

    }

    @Override
    public void onGetTotalStaffNotificationCompleted(DBStaffNotificationGetResponse response) {

    }
}
