/*
 * Shows the staff notifications this staff member has sent, and lets them be deleted by swiping.
 * onCreate loads the list only when the intent's Source extra is "StaffNotificationFromDashboard";
 * the staff data from that intent supplies the id for the request. CommunicationManager answers
 * through the NotificationEventSubscriber callbacks on this activity: the get callback fills
 * mStaffNotificationsList and rebuilds the adapter, and the delete callback reloads the list. A
 * swipe opens a dialog to choose who loses the notification, then a yes/no confirmation, before
 * the delete request is sent.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterStaffNotificationList;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.StaffNotifications;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the get and delete-staff callbacks are handled; the post callbacks are left empty here.
 */
public class StaffNotificationListActivity extends AppActivity implements NotificationEventSubscriber {

    public static final String LOG_TAG = "StaffNotificationListActivity";

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.rvStaffNotificationList)
    RecyclerView rvStaffNotifications;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    private StaffNotificationListActivity mActivity;
    /**
     * The adapter, the item click listener and the swipe handler all index into this list by
     * position. It must stay the same list the current adapter was built from, or positions point
     * at the wrong notification.
     */
    private List<StaffNotifications> mStaffNotificationsList = new ArrayList<>();
    private AdapterStaffNotificationList mAdapterStaffNotificationList;
    /**
     * Set only on the dashboard path in onCreate. loadStaffNotificationList reads its staff id, so
     * the list must not be loaded before this is set.
     */
    private Staff staffData;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,StaffNotificationListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_notification_list);
        ButterKnife.bind(this);

        setToolbar();
        setHeader();

        // With any other Source, or none, nothing is loaded, swipe is not attached and the list
        // stays empty.
        if (getIntent() != null){
            if ("StaffNotificationFromDashboard".equals(getIntent().getStringExtra("Source"))) {
                staffData = getIntent().getParcelableExtra("StaffData");
                loadStaffNotificationList();
                enableSwipeToDelete();
            }
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_notification_vib));
        tvTitleActivity.setText(getString(R.string.label_notifications));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }


    /**
     * Offline, this returns without a message and leaves the current list as it is. The response
     * arrives later in onGetStaffNotificationCompleted, because this activity is passed as the
     * subscriber.
     */
    private void loadStaffNotificationList() {
        if (AppUtil.isNetworkAvailable(mActivity)) {
            showProgress();
            CommunicationManager.getInstance().getStaffNotification(staffData.getStaffId(), "sent", mActivity);
        }
    }

    /**
     * Only a non-empty list builds a new layout manager and adapter. Otherwise the adapter is
     * removed. Each load replaces the adapter instead of notifying the old one.
     */
    private void setRecyclerStaffNotificationList() {
        if (AppUtil.isListNotEmpty(mStaffNotificationsList)) {
            rvStaffNotifications.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterStaffNotificationList = new AdapterStaffNotificationList(mActivity, mStaffNotificationsList,
                    mStaffNotificationItemListener);
            rvStaffNotifications.setAdapter(mAdapterStaffNotificationList);
        } else {
            rvStaffNotifications.setAdapter(null);
        }
    }

    /**
     * Opens the detail screen for the tapped row, passing the notification object under the
     * "Notifications" extra.
     */
    AdapterStaffNotificationList.StaffNotificationItemListener mStaffNotificationItemListener = (view, position) -> {
        StaffNotifications staffNotifications = mStaffNotificationsList.get(position);
        Intent intent = new Intent(mActivity,StaffNotificationDetailActivity.class);
        intent.putExtra("Notifications",staffNotifications);
        startActivity(intent);
    };

    /**
     * On success the list field is replaced with the response data before the adapter is rebuilt,
     * so the click and swipe handlers read the same list the adapter shows. A failed or null
     * response leaves the old list on screen and shows a toast.
     */
    @Override
    public void onGetStaffNotificationCompleted(NotificationStaffGetResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mStaffNotificationsList = response.getData();
                setRecyclerStaffNotificationList();
            } else {
                ToastUtil.showToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showToast(mActivity,getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onPostNotificationCompleted(NotificationPostResponse response) {

    }

    @Override
    public void onPostStaffNotificationCompleted(NotificationStaffPostResponse response) {

    }

    @Override
    public void onPostStudentNotificationCompleted(NotificationStudentPostResponse response) {

    }

    @Override
    public void onPostClassNotificationCompleted(NotificationClassPostResponse response) {

    }

    @Override
    public void onPostGroupNotificationCompleted(NotificationGroupPostResponse response) {

    }

    /**
     * After a successful delete, the list is fetched again instead of removing the row locally, so
     * the screen shows what the server returns. The progress shown by that reload is hidden in the
     * get callback.
     */
    @Override
    public void onDeleteStaffNotificationCompleted(GenericResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                loadStaffNotificationList();
                Snackbar snackbar = Snackbar.make(coordinatorLayout, response.getMessage(), Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                ToastUtil.showToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showToast(mActivity,getString(R.string.err_something_went_wrong));
        }
    }

    /**
     * notificationFor is 1, 2 or 3 from the swipe dialog. Offline, notifyDataSetChanged redraws
     * the swiped row back into place, because no reload will follow.
     */
    private void deleteStaffNotification(int notificationFor, String notificationMasterId) {
        if (AppUtil.isNetworkAvailable(mActivity)) {
            showProgress();
            CommunicationManager.getInstance().deleteStaffNotification(notificationFor, notificationMasterId, mActivity);
        } else {
            mAdapterStaffNotificationList.notifyDataSetChanged();
            ToastUtil.showToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * The swiped row stays displaced until the adapter is notified. For that reason every path
     * that does not send a delete request calls notifyItemChanged for the row: cancel, No, or
     * cancelling the confirmation.
     */
    private void enableSwipeToDelete() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(StaffNotificationListActivity.this) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Captured once when the swipe happens. Both dialogs later use this position to
                // read the notification from the list and to restore the row.
                int position = viewHolder.getAdapterPosition();

                AlertDialog.Builder dialogBuilderStaffMarkAttendance = new AlertDialog.Builder(mActivity);
                final View customLayoutStaffMarkAttendance = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_delete_staff_notification, null);
                dialogBuilderStaffMarkAttendance.setView(customLayoutStaffMarkAttendance);
                final AlertDialog alertDialogStaffMarkAttendance = dialogBuilderStaffMarkAttendance.create();
                alertDialogStaffMarkAttendance.setCancelable(false);

                Button btnOk = customLayoutStaffMarkAttendance.findViewById(R.id.btnOk);
                Button btnCancel = customLayoutStaffMarkAttendance.findViewById(R.id.btnCancel);
                RadioGroup radioGroup = customLayoutStaffMarkAttendance.findViewById(R.id.rg_delete_notification_staff);
                RadioButton rbDeleteForStudent = customLayoutStaffMarkAttendance.findViewById(R.id.rb_delete_for_student);

                TextView tvTitle = customLayoutStaffMarkAttendance.findViewById(R.id.tvDialogTitle);
                TextView tvDialogMessage = customLayoutStaffMarkAttendance.findViewById(R.id.tvDialogMessage);

                tvTitle.setText(getString(R.string.school_name));
                tvDialogMessage.setText("Delete this notification for");

                // For a notification whose status is "pending" (any letter case), the student-only
                // option is hidden, leaving the other two options.
                if (mStaffNotificationsList.get(position).getStatus().equalsIgnoreCase("pending")) {
                    rbDeleteForStudent.setVisibility(View.GONE);
                } else {
                    rbDeleteForStudent.setVisibility(View.VISIBLE);
                }

                // The first dialog is not cancelable, so this button is its only way out without
                // deleting.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialogStaffMarkAttendance.dismiss();
                        mAdapterStaffNotificationList.notifyItemChanged(position);
                    }
                });

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // RadioGroup returns -1 when no option is checked. The dialog then stays
                        // open and only a toast is shown.
                        int radioId = radioGroup.getCheckedRadioButtonId();
                        if ( radioId == -1) {
                            ToastUtil.showToast(mContext,"Select an option to continue.");
                        } else {
                            alertDialogStaffMarkAttendance.dismiss();
                            // A second confirmation opens after the option dialog is dismissed.
                            // The option id chosen in the first dialog is kept in radioId.
                            new AlertDialog.Builder(mActivity)
                                    .setMessage("Are you sure you want to delete this notification.")
                                    .setPositiveButton("Yes", (dialog, which) -> {
                                        dialog.dismiss();
                                        // 3 = all, 1 = students, 2 = students and staff
                                        int notificationFor = 0;
                                        if (radioId == R.id.rb_delete_for_all) {
                                            notificationFor = 3;
                                        } else if (radioId == R.id.rb_delete_for_student) {
                                            notificationFor = 1;
                                        } else if (radioId == R.id.rb_delete_for_student_and_satff) {
                                            notificationFor = 2;
                                        }
                                        // Deletion is keyed by the notification master id of the
                                        // swiped row, not by its position.
                                        deleteStaffNotification(notificationFor,mStaffNotificationsList.get(position).getNotificationMasterId());
                                    })
                                    .setNegativeButton("No", (dialog, which) -> {
                                        dialog.dismiss();
                                        mAdapterStaffNotificationList.notifyItemChanged(position);
                                    })
                                    .setOnCancelListener(dialog -> mAdapterStaffNotificationList.notifyItemChanged(position))
                                    .create()
                                    .show();
                        }
                    }
                });
                alertDialogStaffMarkAttendance.show();
            }
        };
        // Attaching the helper to the RecyclerView is what makes rows respond to swipes at all.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchhelper.attachToRecyclerView(rvStaffNotifications);
    }
}
