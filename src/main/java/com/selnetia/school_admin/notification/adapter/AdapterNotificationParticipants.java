/*
 * Shows participant names as a RecyclerView list of cards, one per string in a list the adapter
 * holds by reference. Bind fills in the name text, and removeItem and restoreItem edit the shared
 * list and send the matching change notices. A card tap is passed on with the row position, after
 * a null check on the listener field.
 */
package com.selnetia.school_admin.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

public class AdapterNotificationParticipants extends RecyclerView.Adapter<AdapterNotificationParticipants.ViewHolder> {

    private Context mContext;
    private List<String> participantList;
    private StaffNotificationItemListener mStaffNotificationItemListener;

    public AdapterNotificationParticipants(Context mContext, List<String> nameList) {
        this.mContext = mContext;
        this.participantList = nameList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(this.mContext).inflate(R.layout.item_notification_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(participantList)) {
            String participant = participantList.get(position);
            // Text is set only for names TextUtil accepts. Otherwise the row text is cleared.
            if (TextUtil.isValidString(participant)) {
                holder.tvNotificationName.setText(participant);
            } else {
                // Clearing the text stops a recycled holder from keeping the name it showed
                // before.
                holder.tvNotificationName.setText("");
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutNotification)
        CardView layoutNotification;

        @BindView(R.id.tvNotificationName)
        TextView tvNotificationName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mStaffNotificationItemListener != null) {
                        // getAdapterPosition is read at tap time, so it gives the row's current
                        // index, or -1 (NO_POSITION) while the holder is not tied to data.
                        mStaffNotificationItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return participantList.size();
    }

    /**
     * Removes the name, animates that row away and returns the remaining count. restoreItem
     * inserts a name back at an index from 0 to size. Both throw IndexOutOfBoundsException for
     * positions outside those ranges.
     */
    public int removeItem(int position) {
        participantList.remove(position);
        notifyItemRemoved(position);
        return participantList.size();
    }

    public void restoreItem(String name, int position) {
        participantList.add(position, name);
        notifyItemInserted(position);
    }

    private String getItemAt(int position) {
        return participantList.get(position);
    }

    public interface StaffNotificationItemListener {
        void onViewItem(View view, int position);
    }
}
