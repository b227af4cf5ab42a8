/*
 * Shows the students absent from a class section as a RecyclerView list, one row per
 * AbsentAttendance entry with name, roll number and a leave-status chip. The adapter keeps the
 * caller's list, so removeItem and restoreItem change that list in place and post matching
 * animations. Each ViewHolder binds its views with ButterKnife and forwards row taps to the
 * optional AbsentStudentItemListener, passing the tapped position.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AbsentStudentGetResponse;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Absent Student List Adapter
 */
public class AdapterAbsentStudentList extends RecyclerView.Adapter<AdapterAbsentStudentList.ViewHolder> {

    private Context mContext;
    /**
     * Null when the two-argument constructor is used; row taps then do nothing.
     */
    private AbsentStudentItemListener mAbsentStudentItemListener;
    private List<AbsentStudentGetResponse.AbsentAttendance> mAbsentStudentsList;

    public AdapterAbsentStudentList(Context mContext, List<AbsentStudentGetResponse.AbsentAttendance> mAbsentStudentsList) {
        this.mContext = mContext;
        this.mAbsentStudentsList = mAbsentStudentsList;
    }

    public AdapterAbsentStudentList(Context mContext, List<AbsentStudentGetResponse.AbsentAttendance> mAbsentStudentsList, AbsentStudentItemListener mAbsentStudentItemListener) {
        this.mContext = mContext;
        this.mAbsentStudentsList = mAbsentStudentsList;
        this.mAbsentStudentItemListener = mAbsentStudentItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_absent_student, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are filled only while the list has entries; getItemCount reads the same list, so it
        // must not be null.
        if (AppUtil.isListNotEmpty(mAbsentStudentsList)) {
            AbsentStudentGetResponse.AbsentAttendance absentAttendance = mAbsentStudentsList.get(position);
            AbsentStudentGetResponse.AbsentStudent studentData = absentAttendance.getStudent();

            holder.tvStudentName.setText(studentData.getFirstName() + " " + AppUtil.isStringEmpty(studentData.getLastName()));
            holder.tvRollNumber.setText(studentData.getRollNumber());

            // A usable leave id means a leave was requested for the absence, so the chip gets the
            // requested color and label; otherwise it gets the not-requested ones. Both branches
            // set the chip because holders are recycled and would otherwise keep the previous
            // row's state.
            if (TextUtil.isValidString(absentAttendance.getLeaveId())) {
                holder.cvLeaveStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.absent_status_requested));
                holder.tvLeaveStatus.setText(R.string.label_requested);
            } else {
                holder.cvLeaveStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.absent_status_not_requested));
                holder.tvLeaveStatus.setText(R.string.label_not_requested);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mAbsentStudentsList.size();
    }

    /**
     * Returns the new size so the caller can react to an emptied list; for example, removing
     * position 1 from three items returns 2. The list changes before notifyItemRemoved so the
     * animation sees the new count.
     */
    public int removeItem(int position) {
        mAbsentStudentsList.remove(position);
        // notify the item removed by position to perform recycler view delete animations
        notifyItemRemoved(position);

        return mAbsentStudentsList.size();
    }

    /**
     * Reverses removeItem by putting the item back at its old index; position may equal the
     * current size to append at the end.
     */
    public void restoreItem(AbsentStudentGetResponse.AbsentAttendance item, int position) {
        mAbsentStudentsList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    private AbsentStudentGetResponse.AbsentAttendance getItemAt(int position) {
        return mAbsentStudentsList.get(position);
    }

    /**
     * An inner class rather than a static one, so the click handler can reach the adapter's
     * listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;

        @BindView(R.id.tvRollNumber)
        TextView tvRollNumber;

        @BindView(R.id.layoutAbsentStudent)
        LinearLayout layoutAbsentStudent;

        @BindView(R.id.cvLeaveStatus)
        CardView cvLeaveStatus;

        @BindView(R.id.tvLeaveStatus)
        TextView tvLeaveStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so a null listener simply ignores taps.
                    if (mAbsentStudentItemListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed or before layout settles, so the listener can receive
                        // -1.
                        mAbsentStudentItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Callback for taps on a row; position is that row's adapter index.
     */
    public interface AbsentStudentItemListener {
        void onViewItem(View view, int position);
    }
}
