/*
 * Shows staff permission requests in a RecyclerView, one row per StaffPermission, with name,
 * reason, date with time range, and a status badge coloured from the status key. The adapter edits
 * the caller's list directly in removeItem and restoreItem, notifying a single position each time.
 * Taps on a row's layout go to the PermissionItemListener together with the holder's position at
 * tap time.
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
import com.selnetia.school_admin.model.StaffPermission;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterStaffPermissionList extends RecyclerView.Adapter<AdapterStaffPermissionList.ViewHolder> {

    private Context mContext;

    private List<StaffPermission> mStaffPermissionList = new ArrayList<>();

    private PermissionItemListener mPermissionItemListener;

    public AdapterStaffPermissionList(Context context, List<StaffPermission> permissionList, PermissionItemListener permissionItemListener) {

        this.mContext = context;

        // The passed list is kept by reference and becomes the one list every method reads and
        // edits. getItemCount calls size on it, so it must be non-null.
        this.mStaffPermissionList = permissionList;

        this.mPermissionItemListener = permissionItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (AppUtil.isListNotEmpty(mStaffPermissionList)) {

            StaffPermission staffPermission = mStaffPermissionList.get(position);

            // The first name is followed directly by the value AppUtil.isStringEmpty returns for
            // the last name, with no separator added.
            holder.tvName.setText(staffPermission.getStaff().getFirstName()+ AppUtil.isStringEmpty(staffPermission.getStaff().getLastName()));
            holder.tvReasonOrClass.setText(staffPermission.getReason());
            holder.tvLeaveStatus.setText(staffPermission.getStatus());
            // Badge text and colour come from the same status string, looked up through
            // Constant.StatusTypes.
            holder.cvLeaveStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(staffPermission.getStatus(), mContext));

            // Start and end times are used exactly as returned, with no reformatting. For example,
            // "10:00" and "11:30" give "10:00 to 11:30".
            String timeText = staffPermission.getStartTime() + " to " + staffPermission.getEndTime();
            // Only the date is converted, from DATE_FORMAT_DD_MM_YYYY to USER_DATE_FORMAT2. The
            // row then reads that date, a comma and a space, and the time range.
            String date = CalendarUtil.parse(staffPermission.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);

            holder.tvDate.setText(date + ", " + timeText);
        }
    }

    @Override
    public int getItemCount() {
        return mStaffPermissionList.size();
    }

    public StaffPermission getItem(int position) {
        return mStaffPermissionList.get(position);
    }

    /**
     * Removes the entry and notifies that one position, then returns the count left. For example,
     * removing from three items returns 2.
     */
    public int removeItem(int position) {
        mStaffPermissionList.remove(position);
        notifyItemRemoved(position);
        return mStaffPermissionList.size();
    }

    /**
     * Later items shift down by one; position equal to size appends.
     */
    public void restoreItem(StaffPermission staffPermission, int position) {
        mStaffPermissionList.add(position, staffPermission);
        notifyItemInserted(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvReason)
        TextView tvReasonOrClass;

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.layoutPermission)
        LinearLayout layoutPermission;

        @BindView(R.id.cvLeaveStatus)
        CardView cvLeaveStatus;

        @BindView(R.id.tvLeaveStatus)
        TextView tvLeaveStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Must run before layoutPermission is used, since ButterKnife assigns it here.
            ButterKnife.bind(this, itemView);

            layoutPermission.setOnClickListener(view -> {

                if (mPermissionItemListener != null) {
                    // getAdapterPosition is read at tap time, so the index stays right after list
                    // changes. It can be NO_POSITION (-1) during a pending layout.
                    mPermissionItemListener.onViewItem(view, getAdapterPosition());
                }

            });
        }
    }


    public interface PermissionItemListener {

        void onViewItem(View view, int position);
    }

}
