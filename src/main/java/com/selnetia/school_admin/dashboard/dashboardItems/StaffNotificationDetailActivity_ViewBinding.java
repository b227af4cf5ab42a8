/*
 * ButterKnife binding for StaffNotificationDetailActivity, found by ButterKnife.bind(this) in the
 * activity's onCreate. The constructor assigns each @BindView field from the view tree and wires
 * the back button to ivBackButtonClicked. unbind reverses this by nulling the same fields and
 * removing the click listener.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StaffNotificationDetailActivity_ViewBinding implements Unbinder {
    private StaffNotificationDetailActivity target;

    private View ivBackButtonView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public StaffNotificationDetailActivity_ViewBinding(StaffNotificationDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an exception naming the field if the id is missing or the view
     * has the wrong type. The back button view is kept so that unbind can detach its listener.
     */
    public StaffNotificationDetailActivity_ViewBinding(final StaffNotificationDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
        target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
        ivBackButtonView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
        // ivBackButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBackButtonClicked();
            }
        });
        target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
        target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
        target.rvStaffNotification = Utils.findRequiredViewAsType(source, R.id.rvStaffNotification, "field 'rvStaffNotification'", RecyclerView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.fileRecyclerList = Utils.findRequiredViewAsType(source, R.id.rvNotificationFile, "field 'fileRecyclerList'", RecyclerView.class);
        target.btDownload=Utils.findRequiredViewAsType(source,R.id.btDownload,"field 'btDownload'",ImageView.class);
    }

    @Override
    public void unbind() {
        StaffNotificationDetailActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivBackButton = null;
        target.tvTitleActivity = null;
        target.ivLogoActivity = null;
        target.rvStaffNotification = null;
        target.tvDate = null;
        target.tvDescription = null;
        target.fileRecyclerList = null;
        target.btDownload=null;

        // Removing the listener drops the back button's reference to the activity.
        ivBackButtonView.setOnClickListener(null);
        ivBackButtonView = null;
    }
}
