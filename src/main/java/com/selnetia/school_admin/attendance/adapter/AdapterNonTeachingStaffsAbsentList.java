/*
 * Shows non-teaching staff attendance records in a RecyclerView, one card per record with name,
 * employee id and a present or absent badge. The adapter keeps the caller's list by reference, so
 * removeItem and restoreItem change the caller's data too. Each row is inflated from
 * item_absent_staff, and ButterKnife fills its view fields in the ViewHolder. onBindViewHolder
 * then writes the record's values into those fields. Taps on a row go to an optional
 * AbsentStaffsItemListener along with the row's adapter position.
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

public class AdapterNonTeachingStaffsAbsentList extends RecyclerView.Adapter<AdapterNonTeachingStaffsAbsentList.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied; getItemCount calls size on it, so it must not be null.
     */
    private List<AbsentStaffGetResponse.AbsentStaffAttendance> mNonTeachingStaffsAbsentList;

    private AbsentStaffsItemListener mAbsentStaffsItemListener;

    /**
     * Built this way, the adapter has no listener, and row taps are ignored by the null check in
     * the click handler.
     */
    public AdapterNonTeachingStaffsAbsentList(
            Context absentStaffActivity,
            List<AbsentStaffGetResponse.AbsentStaffAttendance> mNonTeachingStaffsAbsentList
    ) {
        this.mContext = absentStaffActivity;

        this.mNonTeachingStaffsAbsentList = mNonTeachingStaffsAbsentList;
    }

    public AdapterNonTeachingStaffsAbsentList(
            Context absentStaffActivity,
            List<AbsentStaffGetResponse.AbsentStaffAttendance> mNonTeachingStaffsAbsentList,
            AbsentStaffsItemListener mAbsentStaffsItemListener) {
        this.mContext = absentStaffActivity;

        this.mNonTeachingStaffsAbsentList = mNonTeachingStaffsAbsentList;

        this.mAbsentStaffsItemListener = mAbsentStaffsItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved against it.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_absent_staff, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount is 0 and no bind is requested, so this check only
        // matters if the list is emptied without a notify call.
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsAbsentList)) {

            AbsentStaffGetResponse.AbsentStaffAttendance absentStaffAttendance = mNonTeachingStaffsAbsentList.get(position);

            // The first name is joined directly to whatever AppUtil.isStringEmpty returns for the
            // last name; no separator is added here.
            holder.tvStaffName.setText(absentStaffAttendance.getStaff().getFirstName() + AppUtil.isStringEmpty(absentStaffAttendance.getStaff().getLastName()));
            holder.tvEmployeeId.setText(absentStaffAttendance.getStaff().getEmployeeId());

            // Present records get the absent_status_requested color and label_present; all others
            // get absent_status_not_requested and label_absent.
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
        // Reads the shared list live, so changes made to it outside the adapter appear on screen
        // only after a notify call.
        return mNonTeachingStaffsAbsentList.size();
    }

    /**
     * Removes the record, notifies the same index, and returns the count left; removing index 1
     * from three records returns 2. Pair it with restoreItem to undo.
     */
    public int removeItem(int position) {
        mNonTeachingStaffsAbsentList.remove(position);

        notifyItemRemoved(position);

        return mNonTeachingStaffsAbsentList.size();
    }

    /**
     * Inserts at position and shifts later records down. Restoring a just-removed record at its
     * old index rebuilds the previous order. position must be from 0 to the list size.
     */
    public void restoreItem(AbsentStaffGetResponse.AbsentStaffAttendance absentStaff, int position) {
        mNonTeachingStaffsAbsentList.add(position, absentStaff);
        notifyItemInserted(position);
    }

    private AbsentStaffGetResponse.AbsentStaffAttendance getItemAt(int position) {
        return mNonTeachingStaffsAbsentList.get(position);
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

        /**
         * bind must run before the listener is set, since layoutAbsentStaff is null until then.
         */
        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            layoutAbsentStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAbsentStaffsItemListener != null) {
                        // The position can be NO_POSITION (-1) while a removal is still pending in
                        // the layout; the listener receives it unchanged.
                        mAbsentStaffsItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped row's view and its adapter position in the list.
     */
    public interface AbsentStaffsItemListener {
        void onViewItem(View view, int position);
    }
}
