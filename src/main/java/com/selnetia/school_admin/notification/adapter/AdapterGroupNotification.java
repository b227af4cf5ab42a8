/*
 * Shows notification groups in a RecyclerView, one row per GroupNotification, with the group name,
 * a member total and a highlight for selected rows. The adapter keeps the caller's list itself, so
 * selection flags set by selectAllItem or by the caller are what onBindViewHolder and
 * getSelectedItem read back. Row clicks, long clicks and info-icon taps go to an optional
 * GroupNotificationItemListener together with the row's adapter position. With the two-argument
 * constructor no listener is set and those taps do nothing.
 */
package com.selnetia.school_admin.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterGroupNotification extends RecyclerView.Adapter<AdapterGroupNotification.ViewHolder> {

    private Context mContext;
    private List<GroupNotification> mGroupNotificationList;
    /**
     * Null when the two-argument constructor is used; every ViewHolder handler checks it before
     * calling.
     */
    private GroupNotificationItemListener mGroupNotificationItemListener;

    public AdapterGroupNotification(Context mContext, List<GroupNotification> mGroupNotificationList) {
        this.mContext = mContext;
        this.mGroupNotificationList = mGroupNotificationList;
    }

    public AdapterGroupNotification(Context mContext, List<GroupNotification> mGroupNotificationList, GroupNotificationItemListener mGroupNotificationItemListener) {
        this.mContext = mContext;
        this.mGroupNotificationList = mGroupNotificationList;
        this.mGroupNotificationItemListener = mGroupNotificationItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_group_notification, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
            GroupNotification groupNotification = mGroupNotificationList.get(position);
            holder.tvGroupName.setText(groupNotification.getGroupName());
            // The total adds the class, student and staff counts, e.g. 2 classes, 30 students and
            // 3 staff shows "( 35 )".
            int count = groupNotification.getClassCount() + groupNotification.getStudentCount() + groupNotification.getStaffCount();
            holder.tvMembersCount.setText("( " + count + " )");
            // Both branches set a colour so that a recycled holder does not keep the highlight of
            // the row it showed before.
            if (groupNotification.isSelected()) {
                holder.layoutSelection.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_sandle));
            } else {
                holder.layoutSelection.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Joins the names of selected groups in list order with no separator, e.g. selecting A and C
     * out of A, B, C gives "AC". With no selection the result is an empty string.
     */
    public String getSelectedItem() {
        StringBuilder stringBuilder = new StringBuilder();
        for (GroupNotification groupNotification : mGroupNotificationList) {
            if (groupNotification.isSelected()) {
                stringBuilder.append(groupNotification.getGroupName());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Gives every group the same selected flag, then redraws all rows. A null list leaves the
     * flags alone but still triggers the redraw. Any exception on the way is printed and not
     * passed to the caller.
     */
    public void selectAllItem(boolean selected) {
        try {
            if (mGroupNotificationList != null) {
                for (int i = 0; i < mGroupNotificationList.size(); i++) {
                    mGroupNotificationList.get(i).setSelected(selected);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutSelection)
        LinearLayout layoutSelection;

        @BindView(R.id.tvGroupName)
        TextView tvGroupName;

        @BindView(R.id.tvMembersCount)
        TextView tvMembersCount;

        @BindView(R.id.ivInfo)
        ImageView ivInfo;

        @BindView(R.id.layoutGroup)
        LinearLayout layoutGroup;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before the listeners below are attached, because it is what fills
            // layoutGroup and ivInfo.
            ButterKnife.bind(this, view);
            // getAdapterPosition is read at click time, so the listener gets the row's current
            // index even after removals or inserts have shifted it.
            layoutGroup.setOnClickListener(clickedView -> {
                if (mGroupNotificationItemListener != null) {
                    mGroupNotificationItemListener.onViewClickItem(clickedView, layoutSelection, getAdapterPosition());
                }
            });
            // The long press is consumed only when a listener handled it; without one, returning
            // false leaves the event unconsumed.
            layoutGroup.setOnLongClickListener(clickedView -> {
                if (mGroupNotificationItemListener != null) {
                    mGroupNotificationItemListener.onViewLongClickItem(clickedView, layoutSelection, getAdapterPosition());
                    return true;
                }
                return false;
            });
            ivInfo.setOnClickListener(clickedView -> {
                if (mGroupNotificationItemListener != null) {
                    mGroupNotificationItemListener.onInfoItem(clickedView, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mGroupNotificationList.size();
    }

    /**
     * Removes the row from the shared list, animates its removal and returns the new size, e.g. 5
     * items become 4. restoreItem puts an object back at a given index.
     */
    public int removeItem(int position) {
        mGroupNotificationList.remove(position);
        notifyItemRemoved(position);
        return mGroupNotificationList.size();
    }

    public void restoreItem(GroupNotification groupNotification, int position) {
        mGroupNotificationList.add(position, groupNotification);
        notifyItemInserted(position);
    }

    private GroupNotification getItemAt(int position) {
        return mGroupNotificationList.get(position);
    }

    public interface GroupNotificationItemListener {
        void onViewClickItem(View view, View layoutSelection, int position);

        void onViewLongClickItem(View view, View layoutSelection, int position);

        void onInfoItem(View view, int position);
    }
}
