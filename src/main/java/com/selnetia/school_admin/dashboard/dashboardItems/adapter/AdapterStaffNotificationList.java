/*
 * Adapter listing StaffNotifications with subject, message and creation time, and marking deleted
 * ones. When getDeletedBy has text, the row shows who deleted it on a different background;
 * otherwise that part is hidden. The caller's list is the shared data: binding reads it, and
 * removeItem and restoreItem change it before posting the matching notify call. Row taps go to the
 * optional StaffNotificationItemListener.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.StaffNotifications;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterStaffNotificationList extends RecyclerView.Adapter<AdapterStaffNotificationList.ViewHolder> {

    private Context mContext;
    private List<StaffNotifications> mNotificationsList;
    private StaffNotificationItemListener mStaffNotificationItemListener;

    public AdapterStaffNotificationList(Context context, List<StaffNotifications> notificationsList) {
        this.mContext = context;
        this.mNotificationsList = notificationsList;

    }

    /**
     * Passing a listener is the only way to receive row taps; the two-argument constructor leaves
     * it null.
     */
    public AdapterStaffNotificationList(Context context, List<StaffNotifications> notificationsList, StaffNotificationItemListener staffNotificationItemListener) {
        this.mContext = context;
        this.mNotificationsList = notificationsList;
        this.mStaffNotificationItemListener = staffNotificationItemListener;
    }

    @NonNull
    @Override
    public AdapterStaffNotificationList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_staff_notification_list unattached; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staff_notification_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStaffNotificationList.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mNotificationsList)) {
            StaffNotifications notifications = mNotificationsList.get(position);
            // getBody() must be non-null for every notification, or binding throws
            // NullPointerException.
            holder.tvTitle.setText(notifications.getBody().getSubject());
            holder.tvDescription.setText(notifications.getBody().getMessage());
            holder.tvDate.setText(notifications.getCreatedAt());

            // TextUtils.isEmpty is true for both null and "", so either one counts as not deleted.
            if (TextUtils.isEmpty(notifications.getDeletedBy())) {
                holder.llDeleteBy.setVisibility(View.GONE);
                // Both branches set the visibility and the background, because holders are reused:
                // without the reset, a row recycled from a deleted item would keep its label and
                // color.
                holder.layoutStaffNotification.setBackgroundColor(mContext.getColor(R.color.white));
            }else {
                holder.llDeleteBy.setVisibility(View.VISIBLE);
                holder.tvDeleteBy.setText(notifications.getDeletedBy());
                // Deleted rows use bg_deleted_notification, and other rows use white.
                holder.layoutStaffNotification.setBackgroundColor(mContext.getColor(R.color.bg_deleted_notification));
            }
        }


    }

    @Override
    public int getItemCount() {
        return mNotificationsList.size();
    }

    /**
     * Edits the list before notifying, then returns the remaining count, e.g. 0 after removing the
     * only entry.
     */
    public int removeItem(int position) {
        mNotificationsList.remove(position);
        notifyItemRemoved(position);
        return mNotificationsList.size();
    }

    /**
     * Inserting at size appends, and a position above size throws from List.add.
     */
    public void restoreItem(StaffNotifications item, int position) {
        mNotificationsList.add(position, item);
        notifyItemInserted(position);
    }

    private StaffNotifications getItemAt(int position) {
        return mNotificationsList.get(position);
    }

    public interface StaffNotificationItemListener {

        void onViewItem(View view, int position);


    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutStaffNotification)
        LinearLayout layoutStaffNotification;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tv_delete_by)
        TextView tvDeleteBy;
        @BindView(R.id.ll_delete_by)
        LinearLayout llDeleteBy;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutStaffNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStaffNotificationItemListener != null) {
                        // The position can be NO_POSITION (-1) if the row was removed but is still
                        // on screen, and it is passed on unchanged.
                        mStaffNotificationItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
