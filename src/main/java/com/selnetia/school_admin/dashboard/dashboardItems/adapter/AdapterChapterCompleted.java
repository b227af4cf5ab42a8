/*
 * Lists staff members with the number of chapters each has completed, one RecyclerView row per
 * StaffData. Each row shows the name and the count in parentheses. A click on the row's layout
 * reports its adapter position to the optional ChapterItemListener given to the three-argument
 * constructor. removeItem and restoreItem change the caller's list in place and notify the view of
 * that single change, so a removed entry can be put back at its old index.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterChapterCompleted extends RecyclerView.Adapter<AdapterChapterCompleted.ViewHolder> {

    private Context mContext;
    private List<ChapterCompletedByStaffs.StaffData> mStaffDataList;
    /**
     * Stays null when the two-argument constructor is used, and row clicks are then ignored.
     */
    private ChapterItemListener mChapterItemListener;

    public AdapterChapterCompleted(Context mContext, List<ChapterCompletedByStaffs.StaffData> mStaffDataList) {
        this.mContext = mContext;
        this.mStaffDataList = mStaffDataList;
    }

    public AdapterChapterCompleted(Context mContext, List<ChapterCompletedByStaffs.StaffData> mStaffDataList,
                                   ChapterItemListener mChapterItemListener) {
        this.mContext = mContext;
        this.mStaffDataList = mStaffDataList;
        this.mChapterItemListener = mChapterItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chapter_completed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterChapterCompleted.ViewHolder holder, int position) {

        if (AppUtil.isListNotEmpty(mStaffDataList)) {
            ChapterCompletedByStaffs.StaffData staffData = mStaffDataList.get(position);
            holder.tvStaffName.setText(staffData.getFirstName() + " " + AppUtil.isStringEmpty(staffData.getLastName()));
            // A count of 5 is shown as "( 5 )".
            holder.tvCount.setText("( " + staffData.getCompletedChapterCount() + " )");
        }
    }

    @Override
    public int getItemCount() {
        // size is called directly, so the list passed in must not be null.
        return mStaffDataList.size();
    }

    /**
     * Returns the size left after removal, for example 3 items minus index 1 gives 2, so a caller
     * can tell when the list has become empty.
     */
    public int removeItem(int position) {
        mStaffDataList.remove(position);
        notifyItemRemoved(position);
        return mStaffDataList.size();
    }

    public void restoreItem(ChapterCompletedByStaffs.StaffData item, int position) {
        // position may range from 0 to the current size; outside that, List.add throws
        // IndexOutOfBoundsException.
        mStaffDataList.add(position, item);
        notifyItemInserted(position);
    }

    private ChapterCompletedByStaffs.StaffData getItemAt(int position) {
        return mStaffDataList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutChapter)
        LinearLayout layoutChapter;
        @BindView(R.id.tvStaffName)
        TextView tvStaffName;
        @BindView(R.id.tvCount)
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutChapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChapterItemListener != null) {
                        // The position is read at click time rather than captured at bind time, so
                        // it stays correct after removeItem or restoreItem shift rows.
                        // RecyclerView reports -1 for a row that is being removed.
                        mChapterItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface ChapterItemListener {
        void onViewItem(View view, int position);
    }
}
