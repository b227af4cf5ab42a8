/*
 * Shows unpaid students from FeeGroupCollection.StudentData entries in a RecyclerView, inflated
 * from item_not_paid_list. Each row gives the student's name, student id, and class with section.
 * The list is held by reference; removeItem and restoreItem edit it and notify the view. With a
 * StudentListItemListener, a tap on the row or on the notification card reports the view and the
 * row's adapter position through separate callbacks.
 */
package com.selnetia.school_admin.feeCollection.adapter;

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
import com.selnetia.school_admin.model.FeeGroupCollection;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterNotPaidList extends RecyclerView.Adapter<AdapterNotPaidList.ViewHolder> {

    private List<FeeGroupCollection.StudentData> mNotPaidDetailList;
    private Context mContext;
    private StudentListItemListener mStudentListItemListener;
    private String sourceFrom;

    public AdapterNotPaidList(Context context, List<FeeGroupCollection.StudentData> notPaidDetailList) {
        mContext = context;
        this.mNotPaidDetailList = notPaidDetailList;
    }

    public AdapterNotPaidList(Context context, String sourceFrom, List<FeeGroupCollection.StudentData> notPaidDetailList, StudentListItemListener studentListItemListener) {
        mContext = context;
        this.mNotPaidDetailList = notPaidDetailList;
        this.mStudentListItemListener = studentListItemListener;
        this.sourceFrom = sourceFrom;
    }


    @NonNull
    @Override
    public AdapterNotPaidList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater listViewLayout = LayoutInflater.from(mContext);
        View view = listViewLayout.inflate(R.layout.item_not_paid_list, parent, false);
        return new AdapterNotPaidList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterNotPaidList.ViewHolder holder, int position) {

        if (AppUtil.isListNotEmpty(mNotPaidDetailList)) {
            FeeGroupCollection.StudentData studentData = mNotPaidDetailList.get(position);
            // Entries with a null StudentData or a null student are skipped, so a recycled holder
            // keeps whatever text it showed before.
            if (studentData != null && studentData.getStudent() != null) {
                holder.tvStudentName.setText(studentData.getStudent().getFirstName() + " " + AppUtil.isStringEmpty(studentData.getStudent().getLastName()));
                // The roll-number field shows getStudentId, not a roll number.
                holder.tvRollNumber.setText(studentData.getStudent().getStudentId());
                // Class and section are joined with a space: className "5" and sectionName "B"
                // give "5 B". A null part appears as the text null through string concatenation.
                holder.tvClassName.setText(studentData.getClassName() + " " + studentData.getSectionName());
            }


        }

    }

    @Override
    public int getItemCount() {
        return mNotPaidDetailList.size();
    }

    /**
     * Returns the new size, so a caller can detect an emptied list. An invalid position makes
     * List.remove throw.
     */
    public int removeItem(int position) {
        mNotPaidDetailList.remove(position);
        notifyItemRemoved(position);
        return mNotPaidDetailList.size();
    }

    public void restoreItem(FeeGroupCollection.StudentData item, int position) {
        mNotPaidDetailList.add(position, item);
        notifyItemInserted(position);
    }

    private FeeGroupCollection.StudentData getItemAt(int position) {
        return mNotPaidDetailList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvRollNumber)
        TextView tvRollNumber;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.tvClassName)
        TextView tvClassName;
        @BindView(R.id.layoutNotPaidStudent)
        LinearLayout layoutNotPaidStudent;
        @BindView(R.id.cvSendNotification)
        CardView cvSendNotification;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both click handlers are attached only when a listener exists. With the two-argument
            // constructor, the row and the card do nothing on tap.
            if (mStudentListItemListener != null) {
                layoutNotPaidStudent.setOnClickListener(v -> mStudentListItemListener.onViewItem(v, getAdapterPosition()));
                // The card reports through onNotificationIcon rather than onViewItem, with the
                // position read at tap time.
                cvSendNotification.setOnClickListener(v -> mStudentListItemListener.onNotificationIcon(v, getAdapterPosition()));
            }
        }
    }

    public interface StudentListItemListener {
        void onViewItem(View v, int position);

        void onNotificationIcon(View v, int position);
    }
}
