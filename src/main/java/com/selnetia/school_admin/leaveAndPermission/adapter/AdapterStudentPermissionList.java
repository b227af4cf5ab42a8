/*
 * Shows student permission records in a RecyclerView, one item_permission_list row per record.
 * onBindViewHolder chooses between two row forms by checking whether the student's first name is
 * valid: a student row with name and class, or a pickup-person row with reason and a coloured
 * status badge. Both forms end with a date and time line. A tap on a row's layoutPermission area
 * goes to the PermissionItemListener with the holder's adapter position. removeItem and
 * restoreItem change the list in place and notify the adapter so the row animates.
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
import com.selnetia.school_admin.model.StudentPermission;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterStudentPermissionList extends RecyclerView.Adapter<AdapterStudentPermissionList.ViewHolder> {

    private Context mContext;
    private List<StudentPermission> mPermissionList = new ArrayList<>();
    private PermissionItemListener mPermissionItemListener;

    public AdapterStudentPermissionList(Context context, List<StudentPermission> studentLeaveList, PermissionItemListener listener) {
        mContext = context;
        // The list is stored as given, not copied, so removeItem and restoreItem also change the
        // caller's list.
        mPermissionList = studentLeaveList;
        mPermissionItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (AppUtil.isListNotEmpty(mPermissionList)) {
            StudentPermission studentPermission = mPermissionList.get(position);

            // A valid student first name selects the student form; anything else selects the
            // pickup-person form.
            if (TextUtil.isValidString(studentPermission.getStudent().getFirstName())) {

                holder.tvName.setText(studentPermission.getStudent().getFirstName() + AppUtil.isStringEmpty(studentPermission.getStudent().getLastName()));
                // Rows are recycled, so the badge is hidden again here in case this holder last
                // showed a pickup-person row.
                holder.cvLeaveStatus.setVisibility(View.GONE);
                holder.tvLeaveStatus.setVisibility(View.GONE);

                // For a numeric class such as "5", the text becomes "5", then the suffix from
                // CalendarUtil.getDateSuffix(5), then " Standard - " and the section name.
                if (AppUtil.isInteger(studentPermission.getStudent().getClassName())) {
                    holder.tvReasonOrClass.setText(String.format("%s%s Standard - %s", studentPermission.getStudent().getClassName(),
                            CalendarUtil.getDateSuffix(Integer.parseInt(studentPermission.getStudent().getClassName())), studentPermission.getStudent().getSectionName()));
                } else {
                    // A class name that is not a number, such as "LKG" with section "A", is shown
                    // as "LKG - A".
                    holder.tvReasonOrClass.setText(String.format("%s - %s", studentPermission.getStudent().getClassName(), studentPermission.getStudent().getSectionName()));
                }

            } else {
                holder.tvName.setText(studentPermission.getPickupPerson().getName());
                holder.tvReasonOrClass.setText(studentPermission.getReason());
                holder.cvLeaveStatus.setVisibility(View.VISIBLE);
                holder.tvLeaveStatus.setVisibility(View.VISIBLE);
                holder.tvLeaveStatus.setText(studentPermission.getStatus());
                // The status is matched case-sensitively against three exact strings. Any other
                // value leaves the card colour it had from earlier use of the holder.
                if (studentPermission.getStatus().equals("Approved"))
                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_approved));
                else if (studentPermission.getStatus().equals("Pending"))
                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_pending));
                else if (studentPermission.getStatus().equals("Rejected"))
                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_rejected));
            }

            // Example: a start time of 10:00 and an end time of 11:00 give "10:00 to 11:00". The
            // date is converted from the DATE_FORMAT_DD_MM_YYYY pattern into USER_DATE_FORMAT2.
            String timeRange = studentPermission.getStartTime() + " to " + studentPermission.getEndTime();
            String date = CalendarUtil.parse(studentPermission.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);
            holder.tvDate.setText(date + ", " + timeRange);
        }
    }

    @Override
    public int getItemCount() {
        return mPermissionList.size();
    }

    public StudentPermission getItem(int position) {
        return mPermissionList.get(position);
    }

    /**
     * Remove item from recycler view
     */
    public int removeItem(int position) {
        mPermissionList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
        // Returns the count left after removal, which is 0 when the last row was removed.
        return mPermissionList.size();
    }

    public void restoreItem(StudentPermission student_permission, int position) {
        // The position must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        mPermissionList.add(position, student_permission);
        // notify item added by position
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
            // being removed. That value is passed to the listener unchanged.
            layoutPermission.setOnClickListener(view -> {
                if (mPermissionItemListener != null) {
                    mPermissionItemListener.onViewItem(view, getAdapterPosition());
                }
            });
        }
    }

    public interface PermissionItemListener {
        void onViewItem(View view, int position);

    }

}
