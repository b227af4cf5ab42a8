/*
 * Adapter showing one row per TotalNotification, with the staff member's name and a count in
 * brackets. It holds the caller's list by reference; the size, binding and the
 * removeItem/restoreItem edits all act on that same list, and each edit posts its matching notify
 * call. Taps on a row reach the optional StaffNotificationItemListener with the adapter position.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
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
import com.selnetia.school_admin.model.TotalNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterStaffNotification extends RecyclerView.Adapter<AdapterStaffNotification.ViewHolder> {

    private Context mContext;
    private List<TotalNotification> mNotifications;
    private StaffNotificationItemListener mStaffNotificationItemListener;

    public AdapterStaffNotification(Context context, List<TotalNotification> notification) {
        this.mContext = context;
        this.mNotifications = notification;

    }

    /**
     * The parameter names teachingStaffsList and staffBirthdayItemListener hold the notification
     * list and the click listener.
     */
    public AdapterStaffNotification(Context context, List<TotalNotification> teachingStaffsList, StaffNotificationItemListener staffBirthdayItemListener) {
        this.mContext = context;
        this.mNotifications = teachingStaffsList;
        this.mStaffNotificationItemListener = staffBirthdayItemListener;
    }

    @NonNull
    @Override
    public AdapterStaffNotification.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is item_staff_notification, inflated unattached so that RecyclerView can
        // place it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staff_notification, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStaffNotification.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mNotifications)) {
            TotalNotification notification = mNotifications.get(position);
            // getStaff() must be non-null for each entry. The text is the first name, a space,
            // then whatever AppUtil.isStringEmpty returns for the last name.
            holder.tvName.setText(notification.getStaff().getFirstName() + " " + AppUtil.isStringEmpty(notification.getStaff().getLastName()));
            // A count of 5 is shown as "( 5 )", with spaces inside the brackets.
            holder.tvCount.setText("( " + notification.getCount() + " )");


        }
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    /**
     * Returns the size after removal, e.g. 2 when one of three entries is removed; an invalid
     * position throws before anything is notified.
     */
    public int removeItem(int position) {
        mNotifications.remove(position);
        notifyItemRemoved(position);
        return mNotifications.size();
    }

    /**
     * Valid positions run from 0 to the current size inclusive.
     */
    public void restoreItem(TotalNotification item, int position) {
        mNotifications.add(position, item);
        notifyItemInserted(position);
    }

    private TotalNotification getItemAt(int position) {
        return mNotifications.get(position);
    }

    public interface StaffNotificationItemListener {

        void onViewItem(View view, int position);


    }


    /**
     * Non-static, so each holder reaches the adapter's mStaffNotificationItemListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.layoutNotification)
        LinearLayout layoutStaffNotification;
        @BindView(R.id.tvCount)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutStaffNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStaffNotificationItemListener != null) {
                        // The listener gets the tapped container view and the current adapter
                        // position, which may be -1 (NO_POSITION).
                        mStaffNotificationItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
