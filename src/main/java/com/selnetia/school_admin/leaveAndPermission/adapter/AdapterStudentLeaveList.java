/*
 * Shows student leave requests in a RecyclerView, one row per StudentLeave. Each row has the
 * student name, then either a class line or a coloured status badge, and the leave date range. It
 * reuses the item_leave_list layout from the staff leave adapter. removeItem and restoreItem edit
 * the caller's list in place and notify RecyclerView of one position. A tap on a row's layout goes
 * to the LeaveRequestItemListener with the holder's current adapter position.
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
import com.selnetia.school_admin.app.AppController;
import com.selnetia.school_admin.model.StudentLeave;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

public class AdapterStudentLeaveList extends RecyclerView.Adapter<AdapterStudentLeaveList.ViewHolder> {

    private Context mContext;

    private List<StudentLeave> mStudentLeaveList;

    private LeaveRequestItemListener mLeaveRequestItemListener;

    public AdapterStudentLeaveList(Context context, List<StudentLeave> studentLeaveList, LeaveRequestItemListener leaveRequestItemListener) {

        this.mContext = context;

        // Kept by reference, so the caller sees every removal and insertion. getItemCount calls
        // size on it, so it must be non-null.
        this.mStudentLeaveList = studentLeaveList;

        this.mLeaveRequestItemListener = leaveRequestItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent for its layout params; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leave_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (AppUtil.isListNotEmpty(mStudentLeaveList)) {

            StudentLeave studentLeave = mStudentLeaveList.get(position);

            // The first name is followed directly by what AppUtil.isStringEmpty returns for the
            // last name, with no separator added here.
            holder.tvName.setText(studentLeave.getStudent().getFirstName() + AppUtil.isStringEmpty(studentLeave.getStudent().getLastName()));

            // A valid class name shows the class line and hides the status badge; otherwise the
            // reverse. Both branches set all three visibilities, so a recycled holder never keeps
            // the layout of the row it showed before.
            if (TextUtil.isValidString(studentLeave.getStudent().getClassName())) {

                holder.tvClassName.setVisibility(View.VISIBLE);
                holder.cvLeaveStatus.setVisibility(View.GONE);
                holder.tvLeaveStatus.setVisibility(View.GONE);

                // Numeric class names get a suffix from CalendarUtil.getDateSuffix. For class "5"
                // and section "A", the text is 5, then getDateSuffix(5), then " Standard - A".
                if (AppUtil.isInteger(studentLeave.getStudent().getClassName())) {

                    // isInteger is checked first, so parseInt only sees strings that check
                    // accepts.
                    int classKey = Integer.parseInt(studentLeave.getStudent().getClassName());

                    holder.tvClassName.setText(String.format("%s%s Standard - %s", studentLeave.getStudent().getClassName(),
                            CalendarUtil.getDateSuffix(classKey), studentLeave.getStudent().getSectionName()));
                } else {

                    // Non-numeric class names are shown as they are. For example, class "Nursery"
                    // with section "B" gives "Nursery - B".
                    holder.tvClassName.setText(String.format("%s - %s", studentLeave.getStudent().getClassName(),
                            studentLeave.getStudent().getSectionName()));
                }
            } else {

                holder.tvClassName.setVisibility(View.GONE);
                holder.cvLeaveStatus.setVisibility(View.VISIBLE);
                holder.tvLeaveStatus.setVisibility(View.VISIBLE);
                holder.tvLeaveStatus.setText(studentLeave.getStatus());

                // The status is matched case-sensitively against exactly three words. Any other
                // value, such as "approved", sets no colour, so the card keeps whatever background
                // it had, possibly one set for another row.
                if (studentLeave.getStatus().equals("Approved")) {

                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_approved));
                } else if (studentLeave.getStatus().equals("Pending")) {

                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_pending));
                } else if (studentLeave.getStatus().equals("Rejected")) {
                    holder.cvLeaveStatus.setCardBackgroundColor(ContextUtil.getColor(R.color.status_rejected));
                }
            }

            // Start and end dates are converted from DATE_FORMAT_DD_MM_YYYY to USER_DATE_FORMAT2.
            // They fill the two arguments of label_concate_two_string_with_hipen.
            holder.tvDateOnLeave.setText(String.format(AppController.getStr(R.string.label_concate_two_string_with_hipen), CalendarUtil.parse(studentLeave.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2),
                    CalendarUtil.parse(studentLeave.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2)
            ));
        }
    }

    @Override
    public int getItemCount() {
        return mStudentLeaveList.size();
    }

    public StudentLeave getItem(int position) {
        return mStudentLeaveList.get(position);
    }

    /**
     * Removes and notifies a single position, then returns the new count. For example, removing
     * from one item returns 0.
     */
    public int removeItem(int position) {
        mStudentLeaveList.remove(position);
        notifyItemRemoved(position);
        return mStudentLeaveList.size();
    }

    /**
     * Puts an entry back at position and shifts later entries down by one. position may equal size
     * to append.
     */
    public void restoreItem(StudentLeave studentLeave, int position) {
        mStudentLeaveList.add(position, studentLeave);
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

            // ButterKnife assigns layoutLeaveRequest here, so the listener below can be attached
            // to it.
            ButterKnife.bind(this, itemView);

            layoutLeaveRequest.setOnClickListener(view -> {

                if (mLeaveRequestItemListener != null) {
                    // The position is taken when the tap happens, so it follows any earlier
                    // inserts or removals. It may be NO_POSITION (-1) while a layout update is
                    // pending.
                    mLeaveRequestItemListener.onViewItem(view, getAdapterPosition());
                }

            });
        }
    }

    /**
     * Listener interface to be implemented by host.
     */
    public interface LeaveRequestItemListener {

        /**
         * position indexes this adapter's list, so getItem(position) returns the tapped
         * StudentLeave.
         */
        void onViewItem(View view, int position);
    }

}
