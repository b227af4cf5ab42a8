/*
 * Shows one card per Student in the shared item_notification_detail row, choosing a display name
 * from the student's fields. removeItem and restoreItem change the caller's list in place and then
 * notify the RecyclerView of that single row. Card taps are passed with the current position to an
 * optional ClassNotificationItemListener.
 */
package com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Adapter used for display  Student Name
 */

public class AdapterStudentNotificationDetail extends RecyclerView.Adapter<AdapterStudentNotificationDetail.ViewHolder> {

    private Context mContext;

    private List<Student> mStudentList;

    private ClassNotificationItemListener mClassNotificationItemListener;

    public AdapterStudentNotificationDetail(Context context, List<Student> studentList) {
        this.mContext = context;
        this.mStudentList = studentList;
    }


    @NonNull
    @Override
    public AdapterStudentNotificationDetail.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStudentNotificationDetail.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mStudentList)) {
            Student sStudent = mStudentList.get(position);
            // Name fields are tried in order: a valid first name wins and is joined with what
            // AppUtil.isStringEmpty returns for the last name; otherwise studentName is shown;
            // otherwise the text is cleared.
            if (TextUtil.isValidString(sStudent.getFirstName())) {
                holder.tvNotificationName.setText(sStudent.getFirstName() + AppUtil.isStringEmpty(sStudent.getLastName()));
            } else if (TextUtil.isValidString(sStudent.getStudentName())) {
                holder.tvNotificationName.setText(sStudent.getStudentName());
            } else {
                // Clearing the text keeps a recycled holder from showing another student's name.
                holder.tvNotificationName.setText("");
            }

        }
    }

    @Override
    public int getItemCount() {
        // Taken from the shared list, so edits made by removeItem or restoreItem are counted at
        // once.
        return mStudentList.size();
    }

    /**
     * Removes the student at position, notifies only that row, and returns the new size; removing
     * index 0 of 1 returns 0.
     */
    public int removeItem(int position) {
        mStudentList.remove(position);
        notifyItemRemoved(position);
        return mStudentList.size();
    }

    public void restoreItem(Student model, int position) {
        // Inserts at position and shifts later rows; the index removeItem used brings the student
        // back to the same place.
        mStudentList.add(position, model);
        notifyItemInserted(position);
    }

    private Student getItemAt(int position) {
        return mStudentList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutNotification)
        CardView layoutNotification;

        @BindView(R.id.tvNotificationName)
        TextView tvNotificationName;


        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound first, because the listener below is attached to
            // layoutNotification.
            ButterKnife.bind(this, itemView);

            //bind onClick
            layoutNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position at tap time, which tracks any shifts; it may be
                    // RecyclerView.NO_POSITION (-1) during a pending change.
                    if (mClassNotificationItemListener != null)
                        mClassNotificationItemListener.onViewItem(v, getAdapterPosition());
                }
            });

        }


    }


    public interface ClassNotificationItemListener {
        void onViewItem(View v, int position);
    }
}
