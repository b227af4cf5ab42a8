/*
 * Shows staff leave requests in a RecyclerView, one row per StaffLeave, with the staff name, the
 * leave date range and a status badge coloured from the status key. The adapter works on the
 * caller's list by reference. removeItem and restoreItem edit that same list and notify the
 * RecyclerView of the one changed position. A tap on a row's layout goes to the
 * LeaveRequestItemListener together with the holder's current adapter position.
 */
package com.selnetia.school_admin.leaveAndPermission.adapter;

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
import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.app.AppController;
import com.selnetia.school_admin.model.StaffLeave;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

public class AdapterStaffLeaveList extends RecyclerView.Adapter<AdapterStaffLeaveList.ViewHolder>{

    private Context mContext;

    /**
     * Not copied, so changes made here and by the caller are seen by both. getItemCount calls size
     * on it, so it must not be null.
     */
    private List<StaffLeave> mStaffLeaveList;

    private LeaveRequestItemListener mLeaveRequestItemListener;

    public AdapterStaffLeaveList(Context context, List<StaffLeave> staffLeaveList, LeaveRequestItemListener leaveRequestItemListener) {

        this.mContext = context;

        this.mStaffLeaveList = staffLeaveList;

        this.mLeaveRequestItemListener = leaveRequestItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached here; RecyclerView attaches it when
        // it adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (AppUtil.isListNotEmpty(mStaffLeaveList)) {

            // A position passed in by RecyclerView lies between 0 and size-1, so get does not go
            // out of range here.
            StaffLeave staffLeave = mStaffLeaveList.get(position);

            // The name is the first name followed directly by whatever AppUtil.isStringEmpty
            // returns for the last name. No separator is added here.
            holder.tvName.setText(staffLeave.getStaff().getFirstName()+ AppUtil.isStringEmpty(staffLeave.getStaff().getLastName()));

            // Staff rows share item_leave_list with student rows but have no class line, so it is
            // hidden on every bind.
            holder.tvClassName.setVisibility(View.GONE);

            holder.tvLeaveStatus.setText(staffLeave.getStatus());
            // Text and badge colour are both taken from the same status string, so they always
            // match for a row.
            holder.cvLeaveStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(staffLeave.getStatus(), mContext));

            // Both dates are converted from DATE_FORMAT_DD_MM_YYYY to USER_DATE_FORMAT2. They are
            // then passed as the two arguments of the label_concate_two_string_with_hipen format
            // string.
            holder.tvDateOnLeave.setText(String.format(AppController.getStr(R.string.label_concate_two_string_with_hipen),
                    CalendarUtil.parse(staffLeave.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2),
                    CalendarUtil.parse(staffLeave.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2)));


        }
    }

    @Override
    public int getItemCount() {
        return mStaffLeaveList.size();
    }

    public StaffLeave getItem(int position) {
        return mStaffLeaveList.get(position);
    }

    /**
     * Notifying a single removal lets RecyclerView update only that row. The remaining count is
     * returned; for example, removing index 2 of five items returns 4. An index outside 0..size-1
     * throws from List.remove.
     */
    public int removeItem(int position) {
        mStaffLeaveList.remove(position);
        notifyItemRemoved(position);
        return mStaffLeaveList.size();
    }

    /**
     * Later items shift down by one; position may equal the current size to append.
     * notifyItemInserted keeps RecyclerView's positions in step with the list.
     */
    public void restoreItem(StaffLeave staffLeave, int position) {
        mStaffLeaveList.add(position, staffLeave);
        notifyItemInserted(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvClassName)
        TextView tvClassName;

        @BindView(R.id.tvDateOnLeave)
        TextView tvDateOnLeave;

        @BindView(R.id.layoutLeaveRequest)
        LinearLayout layoutLeaveRequest;

        @BindView(R.id.cvLeaveStatus)
        CardView cvLeaveStatus;

        @BindView(R.id.tvLeaveStatus)
        TextView tvLeaveStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding has to come before the click listener, because layoutLeaveRequest is null
            // until ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            layoutLeaveRequest.setOnClickListener(view -> {

                if (mLeaveRequestItemListener != null) {
                    // The position is read when the tap happens, not when the holder was bound, so
                    // it stays correct after inserts or removals above. It can be
                    // RecyclerView.NO_POSITION (-1) while a layout update is pending.
                    mLeaveRequestItemListener.onViewItem(view, getAdapterPosition());
                }
            });
        }
    }

    public interface LeaveRequestItemListener {

        /**
         * position indexes the adapter's list, so getItem(position) returns the tapped entry.
         */
        void onViewItem(View view, int position);
    }
}
