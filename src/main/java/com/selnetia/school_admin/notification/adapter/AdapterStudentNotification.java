/*
 * Lists students for choosing notification recipients, highlighting selected rows and hiding the
 * send card on them. Selection is stored on each Student object. selectAllItem and anything the
 * listener does to a student change what onBindViewHolder draws on the next refresh, and
 * getSelectedItem reads that state back. Taps, long presses and send taps are passed with the
 * row's current position to the optional StudentListItemListener, and do nothing when none is set.
 * removeItem and restoreItem change the shared list in place and notify only the affected row.
 */
package com.selnetia.school_admin.notification.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;

import java.util.List;

public class AdapterStudentNotification extends RecyclerView.Adapter<AdapterStudentNotification.ViewHolder> {
    private Context mContext;
    private List<Student> mStudentList;
    /**
     * Null when built with the two-argument constructor; every click handler checks for this
     * before calling it.
     */
    private StudentListItemListener mStudentListItemListener;

    public AdapterStudentNotification(Context mContext, List<Student> mStudentList) {
        this.mContext = mContext;
        this.mStudentList = mStudentList;
    }

    /**
     * Constructor defined for setting listener
     */
    public AdapterStudentNotification(Context mContext, List<Student> mStudentList, StudentListItemListener mStudentListItemListener) {
        this.mContext = mContext;
        this.mStudentList = mStudentList;
        this.mStudentListItemListener = mStudentListItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_list_notification, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (AppUtil.isListNotEmpty(mStudentList)) {
            Student student = mStudentList.get(position);
            holder.tvStudentName.setText(student.getFirstName() + AppUtil.isStringEmpty(student.getLastName()));
            holder.tvRollNumber.setText(student.getRollNumber());
            // A selected student gets the yellow background and an invisible, unclickable send
            // card, while an unselected one gets white and a visible, clickable card. INVISIBLE
            // keeps the card's space, so the row layout does not shift when selection changes.
            holder.layoutSelection.setBackgroundColor(student.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) : Color.WHITE);

            holder.cvSendNotification.setVisibility(student.isSelected() ? View.INVISIBLE : View.VISIBLE);
            holder.cvSendNotification.setClickable(!student.isSelected());
        }
    }

    /**
     * Joins the first names of selected students in list order with no separator. For example,
     * selected "Ann" and "Bo" give "AnnBo", and no selection gives an empty string.
     */
    public String getSelectedItem() {
        StringBuilder selectedItem = new StringBuilder();
        for (Student student : mStudentList) {
            if (student.isSelected()) {
                selectedItem.append(student.getFirstName());
            }
        }
        return selectedItem.toString();
    }

    /**
     * Sets every student's flag and then redraws all rows. A null list skips the loop but still
     * refreshes, and any exception is printed and swallowed.
     */
    public void selectAllItem(boolean isSelect) {
        try {
            if (mStudentList != null) {
                for (int i = 0; i < mStudentList.size(); i++) {
                    mStudentList.get(i).setSelected(isSelect);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    /**
     * Returns the remaining count so the caller can tell when the list has become empty;
     * notifyItemRemoved animates only that row.
     */
    public int removeItem(int position) {
        mStudentList.remove(position);
        notifyItemRemoved(position);
        return mStudentList.size();
    }

    /**
     * The position must be between 0 and the current size. For example, undoing removeItem(2) is
     * restoreItem(student, 2), which puts the student back in the same slot.
     */
    public void restoreItem(Student student, int position) {
        mStudentList.add(position, student);
        notifyItemInserted(position);
    }

    private Student getItemAt(int position) {
        return mStudentList.get(position);
    }

    public interface StudentListItemListener {
        void onViewClickItem(View view, View layoutSelection, CardView cvSendNotification, int position);

        void onViewLongClickItem(View view, View layoutSelection, CardView cvSendNotification, int position);

        void onSendItem(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutSelection)
        LinearLayout layoutSelection;
        @BindView(R.id.layoutStudentItem)
        LinearLayout layoutStudentItem;
        @BindView(R.id.tvRollNumber)
        TextView tvRollNumber;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.cvSendNotificationStudent)
        CardView cvSendNotification;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The position is read at tap time, so it reflects earlier removals; it can be
            // RecyclerView.NO_POSITION while a layout update is pending.
            cvSendNotification.setOnClickListener(view -> {
                if (mStudentListItemListener != null)
                    mStudentListItemListener.onSendItem(view, getAdapterPosition());
            });

            // Returning true consumes the long press, so the plain click listener below does not
            // also fire. With no listener set it returns false, and the press is handled as an
            // ordinary click.
            layoutStudentItem.setOnLongClickListener(view -> {
                if (mStudentListItemListener != null) {
                    mStudentListItemListener.onViewLongClickItem(view, layoutSelection, cvSendNotification, getAdapterPosition());
                    return true;
                }
                return false;
            });

            layoutStudentItem.setOnClickListener(view -> {
                if (mStudentListItemListener != null)
                    mStudentListItemListener.onViewClickItem(view, layoutSelection, cvSendNotification, getAdapterPosition());
            });
        }
    }
}
