/*
 * Lists staff notification recipients, one card per MemberNotification, with the recipient text
 * shown in the shared item_notification_detail row. The adapter works on the list instance the
 * caller passes in; removeItem and restoreItem edit it in place and then send the RecyclerView
 * notification for that single row. Taps on a card go to an optional StaffNotificationItemListener
 * along with the row's position at the moment of the tap.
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
import com.selnetia.school_admin.model.StaffNotifications;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Adapter used for display  Staff notification recipients
 */

public class AdapterStaffNotificationDetail extends RecyclerView.Adapter<AdapterStaffNotificationDetail.ViewHolder> {

    private Context mContext;

    private List<StaffNotifications.MemberNotification> mStaffNotifications;

    /**
     * Optional; a null listener makes taps a no-op because of the check in the click handler.
     */
    private StaffNotificationItemListener mStaffNotificationItemListener;

    public AdapterStaffNotificationDetail(Context context,List<StaffNotifications.MemberNotification> staffClassDataList ) {
        this.mContext = context;
        this.mStaffNotifications = staffClassDataList;
    }



    @NonNull
    @Override
    public AdapterStaffNotificationDetail.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStaffNotificationDetail.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mStaffNotifications)) {
            StaffNotifications.MemberNotification item = mStaffNotifications.get(position);
                // Each row shows the recipient from getNotificationTo. A row where that value is
                // not valid text is cleared.
                if (TextUtil.isValidString(item.getNotificationTo())) {
                    holder.tvNotificationName.setText(item.getNotificationTo());
                } else {
                    // Empty text here also wipes whatever a recycled holder showed for an earlier
                    // recipient.
                    holder.tvNotificationName.setText("");
                }

        }
    }

    @Override
    public int getItemCount() {
        // Taken directly from the shared list, so it reflects removeItem and restoreItem at once.
        return mStaffNotifications.size();
    }

    /**
     * Removes the entry at position from the caller's list, announces only that row's removal, and
     * returns the new size; removing index 2 of 5 returns 4.
     */
    public int removeItem(int position) {
        mStaffNotifications.remove(position);
        notifyItemRemoved(position);
        return mStaffNotifications.size();
    }

    /**
     * Adds the model back at position, shifting later rows; passing the index from removeItem puts
     * the entry back where it was.
     */
    public void restoreItem(StaffNotifications.MemberNotification model, int position) {
        mStaffNotifications.add(position, model);
        notifyItemInserted(position);
    }

    private StaffNotifications.MemberNotification getItemAt(int position) {
        return mStaffNotifications.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutNotification)
        CardView layoutNotification;

        @BindView(R.id.tvNotificationName)
        TextView tvNotificationName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Bind the views before attaching the listener, which is set on layoutNotification.
            ButterKnife.bind(this, itemView);

            //bind onClick
            layoutNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when the tap happens, so it follows rows shifted by
                    // removeItem or restoreItem; it may be RecyclerView.NO_POSITION (-1) while an
                    // update is pending.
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
