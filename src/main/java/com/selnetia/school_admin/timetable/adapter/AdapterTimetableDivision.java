/*
 * Shows a list of timetable divisions as RecyclerView rows, each with the subject name (or a
 * not-allocated warning) and the division name. Break divisions hide the row's layout and divider.
 * A click on a row's layout passes the view and current adapter position to an optional
 * ClassPeriodItemListener. removeItem and restoreItem change the caller's list in place, since it
 * is held by reference, and notify the RecyclerView of the exact position.
 */
package com.selnetia.school_admin.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppController;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterTimetableDivision extends RecyclerView.Adapter<AdapterTimetableDivision.ViewHolder> {

    private Context mContext;
    private List<TimeTable.Division> mDivisionList;
    private ClassPeriodItemListener mClassPeriodItemListener;
    private TimeTable.Division mDivision;

    public AdapterTimetableDivision(Context mContext, List<TimeTable.Division> divisionList, ClassPeriodItemListener classPeriodItemListener) {
        this.mDivisionList = divisionList;
        this.mContext = mContext;
        this.mClassPeriodItemListener = classPeriodItemListener;
    }

    /**
     * Without a listener, row clicks are ignored, because the click handler checks for null.
     */
    public AdapterTimetableDivision(Context mContext, List<TimeTable.Division> divisionList) {
        this.mDivisionList = divisionList;
        this.mContext = mContext;
    }

    /**
     * With this constructor the list stays null, so getItemCount reports zero rows and
     * onBindViewHolder is never reached.
     */
    public AdapterTimetableDivision(Context mContext, TimeTable.Division division) {
        this.mDivision = division;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_period, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mDivisionList)) {
            TimeTable.Division classPeriodInfo = mDivisionList.get(position);

            // Both branches set visibility, and both subject branches set a colour, because
            // recycled holders keep whatever the previous row left behind.
            if (!classPeriodInfo.getBreak()) {
                if (classPeriodInfo.getSubject() != null) {
                    holder.tvSubject.setText(classPeriodInfo.getSubject().getSubjectName());
                    holder.tvSubject.setTextColor(mContext.getResources().getColor(R.color.black));
                } else {
                    holder.tvSubject.setText(AppController.getStr(R.string.label_warning_not_allocated));
                    holder.tvSubject.setTextColor(mContext.getResources().getColor(R.color.gray_light));
                }
                holder.tvPeriodTime.setText(classPeriodInfo.getDivisionName());
                holder.layoutDivision.setVisibility(View.VISIBLE);
                holder.viewDivider.setVisibility(View.VISIBLE);
            } else {
                holder.layoutDivision.setVisibility(View.GONE);
                holder.viewDivider.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Returns the size after removal, e.g. removing position 2 from five items returns 4.
     */
    public int removeItem(int position) {
        mDivisionList.remove(position);
        notifyItemRemoved(position);
        return mDivisionList.size();
    }

    /**
     * Position may range from 0 to the current size inclusive; inserting at size appends.
     */
    public void restoreItem(TimeTable.Division classPeriodInfo, int position) {
        mDivisionList.add(position, classPeriodInfo);
        notifyItemInserted(position);
    }

    private TimeTable.Division getItemAt(int position) {
        return mDivisionList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mDivisionList == null ? 0 : mDivisionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutClassPeriod)
        FrameLayout layoutDivision;

        @BindView(R.id.tvPeriodTime)
        TextView tvPeriodTime;

        @BindView(R.id.tvSubject)
        TextView tvSubject;

        @BindView(R.id.viewDivider)
        View viewDivider;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder, and the position is read at click time so
            // it follows later removals and insertions.
            layoutDivision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClassPeriodItemListener != null) {
                        mClassPeriodItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface ClassPeriodItemListener {
        void onViewItem(View view, int position);
    }
}
