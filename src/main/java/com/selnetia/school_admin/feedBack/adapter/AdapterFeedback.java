/*
 * Feeds a list of Feedback items to a RecyclerView, one R.layout.item_feedback row per entry
 * showing the parent name, the text and a reformatted date. The adapter uses the caller's list
 * directly rather than a copy. removeItem and restoreItem change that list and send matching
 * change notifications, so a removed row can be put back at its old index. Each ViewHolder binds
 * its views with ButterKnife and forwards row taps to the optional FeedbackListItemListener.
 */
package com.selnetia.school_admin.feedBack.adapter;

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
import com.selnetia.school_admin.model.Feedback;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

public class AdapterFeedback extends RecyclerView.Adapter<AdapterFeedback.ViewHolder> {
    private Context mContext;
    private FeedbackListItemListener mFeedbackListItemListener;
    private List<Feedback> mFeedbackList;

    public AdapterFeedback(Context mContext, List<Feedback> mFeedbackList) {
        this.mContext = mContext;
        this.mFeedbackList = mFeedbackList;
    }

    public AdapterFeedback(Context mContext, List<Feedback> mFeedbackList, FeedbackListItemListener listener) {
        this.mContext = mContext;
        this.mFeedbackList = mFeedbackList;
        this.mFeedbackListItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // attaching it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are only filled when the list has entries. In that case position comes from
        // getItemCount, so it is within range.
        if (AppUtil.isListNotEmpty(mFeedbackList)){
            Feedback feedback = mFeedbackList.get(position);
            holder.tvParentName.setText(feedback.getParentName());
            holder.tvFeedback.setText(feedback.getFeedback());
            // The date arrives as dd-MM-yyyy text (DATE_FORMAT_DD_MM_YYYY) and is re-parsed into
            // USER_DATE_FORMAT2 for display.
            holder.tvDate.setText(CalendarUtil.parse(feedback.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
        }

    }

    @Override
    public int getItemCount() {
        return mFeedbackList.size();
    }

    /**
     * Returns the size after removal, so a caller can tell when the last row is gone, for example
     * 1 item removed at position 0 returns 0.
     */
    public int removeItem(int position) {
        mFeedbackList.remove(position);
        notifyItemRemoved(position);
        return mFeedbackList.size();
    }

    /**
     * The item is inserted at the given index and later rows shift down. The position must be
     * between 0 and the current size.
     */
    public void restoreItem(Feedback feedback, int position) {
        mFeedbackList.add(position, feedback);
        notifyItemInserted(position);
    }

    private Feedback getItemAt(int position) {
        return mFeedbackList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutFeedback)
        LinearLayout layoutFeedback;
        @BindView(R.id.tvParentName)
        TextView tvParentName;
        @BindView(R.id.tvFeedback)
        TextView tvFeedback;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is null when the two-argument constructor was used, and taps
                    // are then ignored. getAdapterPosition reports the row's current index, which
                    // stays correct after removeItem or restoreItem.
                    if (mFeedbackListItemListener != null) {
                        mFeedbackListItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface FeedbackListItemListener {
        void onViewItem(View v, int position);
    }

}
