/*
 * Lists announcements fetched from the server and shows one in a dialog when its row is tapped.
 * onCreate binds the views and fills the toolbar and header. It then shows progress and requests
 * announcements with the category, limit and offset held in the string fields, passing this
 * activity as the DashboardEventSubscriber. On a successful response the data replaces
 * mAnnouncementList and the adapter is built over it; the row listener later reads that same list
 * by position. The other subscriber callbacks are empty, so those events are ignored.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterLatestAnnouncement;
import com.selnetia.school_admin.model.LatestAnnouncement;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class LatestAnnouncementActivity extends AppActivity implements DashboardEventSubscriber {

    public static final String LOG_TAG = LatestAnnouncementActivity.class.getSimpleName();

    private LatestAnnouncementActivity mActivity;

    /**
     * Opens the screen with no extras; the list is always loaded from the server in onCreate.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,LatestAnnouncementActivity.class);
        context.startActivity(intent);
    }

    /**
     * The list must really be an ArrayList, since the cast otherwise throws ClassCastException
     * before the screen starts; it is sent under the "Announcement" extra.
     */
    public static void start(Activity activity, List<LatestAnnouncement> announcementList){
        Intent intent = new Intent(activity,LatestAnnouncementActivity.class);
        intent.putParcelableArrayListExtra("Announcement",(ArrayList<? extends Parcelable>) announcementList);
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

    @BindView(R.id.rvLatestAnnouncement)
    RecyclerView rvLatestAnnouncement;

    private AdapterLatestAnnouncement mAdapterLatestAnnouncement;
    /**
     * Starts empty and is replaced, not appended to, by each successful response.
     */
    private List<LatestAnnouncement> mAnnouncementList = new ArrayList<>();

    /**
     * Sent unchanged, as strings, to getAnnouncement as its category, limit and offset arguments.
     */
    String categoryId ="announcement";
    String limit = "1000";
    String offset = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_announcement);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadDashboardItem4();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_announcement));
        tvTitleActivity.setText(getString(R.string.label_latest_announcements));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view){
        finish();
    }

    private void loadDashboardItem4() {
             // Progress is shown and the request is sent without a network check;
             // onGetLatestAnnouncementCompleted hides the progress.
             showProgress();
             CommunicationManager.getInstance().getAnnouncement(categoryId,limit,offset,this);
    }

    /**
     * It is used to display the announcement data on the recyclerview
     */
    private void setRecyclerAnnouncement(){
        // With no announcements no adapter is attached and the list stays blank.
        if(AppUtil.isListNotEmpty(mAnnouncementList)){
            rvLatestAnnouncement.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterLatestAnnouncement = new AdapterLatestAnnouncement(mActivity,
                    mAnnouncementList, mAnnouncementItemListener);
            rvLatestAnnouncement.setAdapter(mAdapterLatestAnnouncement);
        }
    }

    /**
     * It is used to open the latest announcement content
     */
    AdapterLatestAnnouncement.AnnouncementItemListener mAnnouncementItemListener = new AdapterLatestAnnouncement.AnnouncementItemListener() {
        @Override
        public void onViewItem(View view, int position) {
            // The position indexes mAnnouncementList, the list the adapter was built from.
            LatestAnnouncement latestAnnouncement = mAnnouncementList.get(position);

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            // Inflated with a null parent because setView makes the dialog itself the container.
            View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_announcement_detail, null);
            builder.setView(dialogView);
            // alert is created before the OK listener so that the listener can capture it and
            // dismiss it.
            AlertDialog alert = builder.create();

            TextView txtTitle = dialogView.findViewById(R.id.tvTitle);
            TextView txtDesc = dialogView.findViewById(R.id.tvDescription);
            TextView txtDate = dialogView.findViewById(R.id.tvDate);
            Button btnOk = dialogView.findViewById(R.id.btnOk);
            // The creation time is shown exactly as the server sends it, with no date formatting.
            String date = latestAnnouncement.getCreatedAt();
            // Lets a long message scroll inside its TextView instead of stretching the dialog.
            txtDesc.setMovementMethod(new ScrollingMovementMethod());
            txtTitle.setText(latestAnnouncement.getBody().getSubject());
            txtDesc.setText(latestAnnouncement.getBody().getMessage());
            txtDate.setText(date);

            // Set up the buttons
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
            alert.show();
        }
    };

    @Override
    public void onGetChapterCompletedCountCompleted(DBChapterCompletedGetResponse response) {

    }

    @Override
    public void onGetChapterCompletedByStaffCompleted(DBChapterCompletedByStaffGetResponse response) {

    }

    @Override
    public void onGetTodaysBirthdayCompleted(DBTodaysBirthdayGetResponse response) {

    }

    @Override
    public void onGetLatestAnnouncementCompleted(DBAnnouncementGetResponse response) {
        hideProgress();
        // A null or unsuccessful response only hides the progress: no message is shown and the
        // current list is left as it was.
        if(response != null){
            if(response.isSuccess()){
                mAnnouncementList = response.getData();
                setRecyclerAnnouncement();
            }
        }
    }

    @Override
    public void onGetTotalStaffNotificationCompleted(DBStaffNotificationGetResponse response) {

    }
}
