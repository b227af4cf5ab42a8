/*
 * Lists students in a RecyclerView, one row per student showing the name and roll number, inflated
 * from item_not_paid_student_list. The student list is held by reference, so removeItem and
 * restoreItem edit the caller's list and tell the RecyclerView which position changed. When a
 * StudentListItemListener is given, a tap on a row reports the view and its adapter position.
 */
package com.selnetia.school_admin.feeCollection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

public class AdapterNotPaidClassWiseList extends RecyclerView.Adapter<AdapterNotPaidClassWiseList.ViewHolder> {

    private List<Student> mNotPaidDetailList;
    private Context mContext;
    /**
     * Null with the two-argument constructor; ViewHolder then attaches no click listener at all.
     */
    private StudentListItemListener mStudentListItemListener;
    private String sourceFrom;

    public AdapterNotPaidClassWiseList(Context context, List<Student> notPaidDetailList) {
        mContext = context;
        this.mNotPaidDetailList = notPaidDetailList;
    }

    public AdapterNotPaidClassWiseList(Context context, String sourceFrom, List<Student> notPaidDetailList, StudentListItemListener studentListItemListener) {
        mContext = context;
        this.mNotPaidDetailList = notPaidDetailList;
        this.mStudentListItemListener = studentListItemListener;
        this.sourceFrom = sourceFrom;
    }


    @NonNull
    @Override
    public AdapterNotPaidClassWiseList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater listViewLayout = LayoutInflater.from(mContext);
        View view = listViewLayout.inflate(R.layout.item_not_paid_student_list, parent, false);
        return new AdapterNotPaidClassWiseList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNotPaidClassWiseList.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mNotPaidDetailList)) {
            Student student = mNotPaidDetailList.get(position);

            // The name is studentName if it is valid, otherwise firstName plus lastName, otherwise
            // empty. For example, a blank studentName and firstName "Ravi" give "Ravi " followed
            // by whatever AppUtil.isStringEmpty returns for the last name.
            String name = "";
            if (TextUtil.isValidString(student.getStudentName())) {
                name = student.getStudentName();
            } else if (TextUtil.isValidString(student.getFirstName())) {
                name = student.getFirstName() + " " + AppUtil.isStringEmpty(student.getLastName());
            }
            holder.tvStudentName.setText(name);
            holder.tvRollNumber.setText(student.getRollNumber());
        }

    }

    @Override
    public int getItemCount() {
        return mNotPaidDetailList.size();
    }

    /**
     * Returns the remaining count, so callers can react when the last student is removed.
     */
    public int removeItem(int position) {
        mNotPaidDetailList.remove(position);
        notifyItemRemoved(position);
        return mNotPaidDetailList.size();
    }

    public void restoreItem(Student item, int position) {
        mNotPaidDetailList.add(position, item);
        notifyItemInserted(position);
    }

    private Student getItemAt(int position) {
        return mNotPaidDetailList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRollNumber)
        TextView tvRollNumber;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.layoutNotPaidStudent)
        LinearLayout layoutNotPaidStudent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener check runs once, when each holder is created. Holders made without a
            // listener get no click handler.
            if (mStudentListItemListener != null) {
                // getAdapterPosition is read at click time, not bind time, so the reported
                // position follows later inserts and removals.
                layoutNotPaidStudent.setOnClickListener(v -> mStudentListItemListener.onViewItem(v, getAdapterPosition()));
            }
        }
    }

    public interface StudentListItemListener {
        void onViewItem(View v, int position);
    }
}
