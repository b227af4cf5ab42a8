/*
 * Lists teaching staff attendance records in a RecyclerView, one card per record showing name,
 * employee id and a present or absent badge. The caller's list is kept by reference, so removeItem
 * and restoreItem also edit the caller's data. Rows are inflated from item_absent_staff, and
 * ButterKnife binds their view fields in the ViewHolder. onBindViewHolder fills each row from its
 * record. A tap on a row is passed, with its adapter position, to an optional
 * AbsentStaffsItemListener.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AbsentStaffGetResponse;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterTeachingStaffsAbsentList extends RecyclerView.Adapter<AdapterTeachingStaffsAbsentList.ViewHolder> {

    private Context mContext;

    /**
     * Not copied; getItemCount calls size on it directly, so it must be non-null.
     */
    private List<AbsentStaffGetResponse.AbsentStaffAttendance> mAbsentStaffsList;

    private AbsentStaffsItemListener mAbsentStaffsItemListener;

    /**
     * No listener is stored here, so the click handler's null check makes taps do nothing.
     */
    public AdapterTeachingStaffsAbsentList(
            Context absentStaffActivity,
            List<AbsentStaffGetResponse.AbsentStaffAttendance> mAbsentStaffsList
    ) {
        this.mContext = absentStaffActivity;

        this.mAbsentStaffsList = mAbsentStaffsList;
    }

    public AdapterTeachingStaffsAbsentList(
            Context absentStaffActivity,
            List<AbsentStaffGetResponse.AbsentStaffAttendance> mAbsentStaffsList,
            AbsentStaffsItemListener absentStaffsItemListener) {
        this.mContext = absentStaffActivity;

        this.mAbsentStaffsList = mAbsentStaffsList;

        this.mAbsentStaffsItemListener = absentStaffsItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_absent_staff, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For an empty list no bind is requested, since getItemCount is 0; this only guards a list
        // emptied without a notify.
        if (AppUtil.isListNotEmpty(mAbsentStaffsList)) {

            AbsentStaffGetResponse.AbsentStaffAttendance absentStaffAttendance = mAbsentStaffsList.get(position);

            // The first name is followed straight by AppUtil.isStringEmpty's result for the last
            // name, with no space added here.
            holder.tvStaffName.setText(absentStaffAttendance.getStaff().getFirstName() + AppUtil.isStringEmpty(absentStaffAttendance.getStaff().getLastName()));
            holder.tvEmployeeId.setText(absentStaffAttendance.getStaff().getEmployeeId());

            // A present record shows the absent_status_requested color with label_present; any
            // other record shows absent_status_not_requested with label_absent.
            if (absentStaffAttendance.getPresent()) {
                holder.cvLeaveStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.absent_status_requested));
                holder.tvLeaveStatus.setText(R.string.label_present);
            } else {
                holder.cvLeaveStatus.setCardBackgroundColor(mContext.getResources().getColor(R.color.absent_status_not_requested));
                holder.tvLeaveStatus.setText(R.string.label_absent);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so outside edits appear on screen only after a notify
        // call.
        return mAbsentStaffsList.size();
    }

    /**
     * Drops the record, notifies that index, and returns the remaining count; with four records,
     * removing index 0 returns 3. restoreItem reverses it.
     */
    public int removeItem(int position) {
        mAbsentStaffsList.remove(position);

        notifyItemRemoved(position);

        return mAbsentStaffsList.size();
    }

    /**
     * Inserts at position, shifting later records. Restoring a removed record at its old index
     * rebuilds the prior order. position must be between 0 and the list size.
     */
    public void restoreItem(AbsentStaffGetResponse.AbsentStaffAttendance absentStaff, int position) {
        mAbsentStaffsList.add(position, absentStaff);
        notifyItemInserted(position);
    }

    private AbsentStaffGetResponse.AbsentStaffAttendance getItemAt(int position) {
        return mAbsentStaffsList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutAbsentStaff)
        FrameLayout layoutAbsentStaff;

        @BindView(R.id.tvStaffName)
        TextView tvStaffName;

        @BindView(R.id.tvEmployeeId)
        TextView tvEmployeeId;

        @BindView(R.id.cvLeaveStatus)
        CardView cvLeaveStatus;

        @BindView(R.id.tvLeaveStatus)
        TextView tvLeaveStatus;

        public ViewHolder(View view) {
            super(view);

            // Fields stay null until bind runs, so the click listener can only be set after it.
            ButterKnife.bind(this, view);

            layoutAbsentStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAbsentStaffsItemListener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) while a removal is still
                        // pending in the layout; it is passed on unchanged.
                        mAbsentStaffsItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's view and its index in the adapter's list.
     */
    public interface AbsentStaffsItemListener {
        void onViewItem(View view, int position);
    }
}
