/*
 * Shows staff notification totals that arrive with the launching Intent, and opens one staff
 * member's notification list when a row is tapped. onCreate binds the views, sets the toolbar and
 * header, then fills the RecyclerView only when the "Source" extra matches the dashboard marker.
 * The row listener and the adapter share mTotalNotificationList, so adapter positions index it
 * directly.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterStaffNotification;
import com.selnetia.school_admin.model.TotalNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the staff members with their notification counts, as handed over by the dashboard. A row
 * opens that staff member's notifications.
 */
public class StaffsNotificationActivity extends AppActivity {

    private StaffsNotificationActivity mActivity;
    TextView tvToolbarTitle;
    ImageView ivBackButton;
    TextView tvTitleActivity;
    ImageView ivLogoActivity;
    RecyclerView rvStaffsNotification;

    private List<TotalNotification> mTotalNotificationList = new ArrayList<>();
    private AdapterStaffNotification mAdapterStaffNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staffs_notification);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivBackButton = findViewById(R.id.ivBackButton);
        tvTitleActivity = findViewById(R.id.tvTitleActivity);
        ivLogoActivity = findViewById(R.id.ivLogoActivity);
        rvStaffsNotification = findViewById(R.id.rvStaffsNotification);
        // The back icon simply finishes this screen; no result is returned to the caller.
        ivBackButton.setOnClickListener(v -> finish());
        setToolbar();
        setHeader();

        // The list comes only from the dashboard's extra; nothing is fetched here.
        if (getIntent() != null) {
            if ("StaffNotificationFromDashboard".equals(getIntent().getStringExtra("Source"))) {
                // Replaces the initial empty list with the one from the extra. The row listener
                // reads this same field, so it must not be reassigned after the adapter is built,
                // or taps would index the wrong list.
                mTotalNotificationList = getIntent().getParcelableArrayListExtra("KeyStaffNotification");
                setRecyclerStaffsNotification();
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

    private void setRecyclerStaffsNotification() {
        // With no entries, no layout manager or adapter is set and the RecyclerView shows no rows.
        // No message tells the user the list is empty.
        if (AppUtil.isListNotEmpty(mTotalNotificationList)) {
            rvStaffsNotification.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterStaffNotification = new AdapterStaffNotification(mActivity, mTotalNotificationList,
                    mStaffNotificationItemListener);
            rvStaffsNotification.setAdapter(mAdapterStaffNotification);
        }
    }

    /**
     * Forwards the same "Source" marker and the tapped row's staff object under "StaffData", so
     * the next screen gets the staff item itself rather than an id.
     */
    AdapterStaffNotification.StaffNotificationItemListener mStaffNotificationItemListener = (view, position) -> {
        TotalNotification notification = mTotalNotificationList.get(position);
        Intent intent = new Intent(mActivity, StaffNotificationListActivity.class);
        intent.putExtra("Source", "StaffNotificationFromDashboard");
        intent.putExtra("StaffData", notification.getStaff());
        startActivity(intent);
    };
}
