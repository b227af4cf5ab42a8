/*
 * Shows one card per GroupNotification, putting the group name into the shared
 * item_notification_detail row. The adapter holds the caller's list rather than a copy of it, and
 * removeItem and restoreItem change that list and then send the matching RecyclerView
 * notification. Taps on a card reach an optional StaffNotificationItemListener with the row's
 * current position.
 */
package com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Adapter used for display  Group Name
 */

public class AdapterGroupNotificationDetail extends RecyclerView.Adapter<AdapterGroupNotificationDetail.ViewHolder> {

    private Context mContext;

    private List<GroupNotification> mGroupNotificationList;

    /**
     * Optional; the click handler checks it for null, so taps do nothing while it is unset.
     */
    private StaffNotificationItemListener mStaffNotificationItemListener;

    public AdapterGroupNotificationDetail(Context context,List<GroupNotification> staffClassDataList ) {
        this.mContext = context;
        this.mGroupNotificationList = staffClassDataList;
    }



    @NonNull
    @Override
    public AdapterGroupNotificationDetail.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGroupNotificationDetail.ViewHolder holder, int position) {
        // A row whose group name is not valid text is cleared.
        if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
            // Blank names still get empty text so a recycled holder never shows a previous group's
            // name.
            GroupNotification item = mGroupNotificationList.get(position);
                if (TextUtil.isValidString(item.getGroupName())) {
                    holder.tvNotificationName.setText(item.getGroupName());
                } else {
                    holder.tvNotificationName.setText("");
                }

        }
    }

    @Override
    public int getItemCount() {
        // Read from the shared list, so removals and restorations are counted at once.
        return mGroupNotificationList.size();
    }

    /**
     * Drops the row from the caller's list, notifies only that row's removal, and returns the
     * remaining count; removing index 0 of 2 returns 1.
     */
    public int removeItem(int position) {
        mGroupNotificationList.remove(position);
        notifyItemRemoved(position);
        return mGroupNotificationList.size();
    }

    /**
     * Inserts at position and shifts later rows down; using the index removeItem was given
     * restores the original order.
     */
    public void restoreItem(GroupNotification model, int position) {
        mGroupNotificationList.add(position, model);
        notifyItemInserted(position);
    }

    private GroupNotification getItemAt(int position) {
        return mGroupNotificationList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutNotification)
        CardView layoutNotification;

        @BindView(R.id.tvNotificationName)
        TextView tvNotificationName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding comes first because the click listener is attached to layoutNotification.
            ButterKnife.bind(this, itemView);

            //bind onClick
            layoutNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses getAdapterPosition at tap time, so the index matches the list after
                    // inserts or removals; it can be RecyclerView.NO_POSITION (-1) during a
                    // pending update.
                    if (mStaffNotificationItemListener != null)
                        mStaffNotificationItemListener.onViewItem(v, getAdapterPosition());
                }
            });

        }
    }


    public interface StaffNotificationItemListener {
        void onViewItem(View v, int position);
    }
}
