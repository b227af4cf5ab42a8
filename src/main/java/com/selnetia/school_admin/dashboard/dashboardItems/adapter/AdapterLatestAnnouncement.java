/*
 * RecyclerView adapter that shows LatestAnnouncement items, one row each with subject, message and
 * creation date. The caller's list is stored by reference and is the only data source.
 * getItemCount reads its size, onBindViewHolder reads one element, and removeItem and restoreItem
 * change the list and then post the matching notify call. Row taps reach the optional
 * AnnouncementItemListener along with the holder's adapter position.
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
import com.selnetia.school_admin.model.LatestAnnouncement;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterLatestAnnouncement extends RecyclerView.Adapter<AdapterLatestAnnouncement.ViewHolder> {

    private Context mContext;
    private List<LatestAnnouncement> mAnnouncementList;
    private AnnouncementItemListener mAnnouncementItemListener;

    /**
     * Without a listener, taps on a row do nothing, because the click handler checks for null.
     */
    public AdapterLatestAnnouncement(Context context, List<LatestAnnouncement> announcementList) {
        this.mContext = context;
        this.mAnnouncementList = announcementList;

    }

    public AdapterLatestAnnouncement(Context context, List<LatestAnnouncement> announcementList, AnnouncementItemListener announcementItemListener) {
        this.mContext = context;
        this.mAnnouncementList = announcementList;
        this.mAnnouncementItemListener = announcementItemListener;
    }

    @NonNull
    @Override
    public AdapterLatestAnnouncement.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_latest_annoouncement, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterLatestAnnouncement.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mAnnouncementList)) {
            LatestAnnouncement Announcement = mAnnouncementList.get(position);
            // getBody() must be non-null for every item, or binding that row throws
            // NullPointerException.
            holder.tvTitle.setText(Announcement.getBody().getSubject());
            holder.tvDescription.setText(Announcement.getBody().getMessage());
            holder.tvDate.setText(Announcement.getCreatedAt());


        }
    }

    @Override
    public int getItemCount() {
        return mAnnouncementList.size();
    }

    /**
     * Removes the row and returns the new size. For example, removing index 1 from three items
     * returns 2. An out-of-range position throws before notifyItemRemoved runs.
     */
    public int removeItem(int position) {
        mAnnouncementList.remove(position);
        notifyItemRemoved(position);
        return mAnnouncementList.size();
    }

    /**
     * Inserts at position, which may range from 0 to the current size, so an item removed earlier
     * can go back to its old slot.
     */
    public void restoreItem(LatestAnnouncement item, int position) {
        mAnnouncementList.add(position, item);
        notifyItemInserted(position);
    }

    private LatestAnnouncement getItemAt(int position) {
        return mAnnouncementList.get(position);
    }

    public interface AnnouncementItemListener {

        void onViewItem(View view, int position);


    }


    /**
     * Non-static, so the click handler can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutAnnouncement)
        LinearLayout layoutAnnouncement;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind must run before setOnClickListener, since it fills layoutAnnouncement.
            ButterKnife.bind(this, itemView);
            layoutAnnouncement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAnnouncementItemListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example
                        // after the item has been removed, and the listener receives that value
                        // unchanged.
                        mAnnouncementItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
