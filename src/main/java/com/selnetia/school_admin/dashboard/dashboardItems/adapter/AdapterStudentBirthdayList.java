/*
 * Shows a list of Student records in a RecyclerView, one item_birthday row per student with first
 * name, class name and a profile drawable. The adapter keeps the caller's list reference, so
 * removeItem and restoreItem change that same list and then notify the single affected position.
 * Each ViewHolder registers a click handler on its row once. On a click, that handler forwards the
 * row view and the current adapter position to the optional StudentBirthdayItemListener.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterStudentBirthdayList extends RecyclerView.Adapter<AdapterStudentBirthdayList.ViewHolder> {

    private Context mContext;
    private List<Student> mStudentList;
    private StudentBirthdayItemListener mStudentBirthdayItemListener;

    /**
     * Leaves the listener null, so row clicks are ignored.
     */
    public AdapterStudentBirthdayList(Context mContext, List<Student> mStudentList) {
        this.mContext = mContext;
        this.mStudentList = mStudentList;
    }

    public AdapterStudentBirthdayList(Context mContext, List<Student> mStudentList, StudentBirthdayItemListener mStudentBirthdayItemListener) {
        this.mContext = mContext;
        this.mStudentList = mStudentList;
        this.mStudentBirthdayItemListener = mStudentBirthdayItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_birthday, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mStudentList)) {
            Student student = mStudentList.get(position);
            holder.tvName.setText(student.getFirstName());
            // The same drawable is set for every student; only the name and class text vary by
            // row.
            holder.civBirthdayProfile
                    .setImageDrawable(mContext.getDrawable(R.drawable.iv_student_male));
            holder.tvDesignation.setText(student.getClassName());

        }
    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    /**
     * Removes the student at position and returns the remaining count; for example, removing index
     * 2 from five students returns 4, and restoreItem can put that student back at index 2.
     */
    public int removeItem(int position) {
        mStudentList.remove(position);
        notifyItemRemoved(position);
        return mStudentList.size();
    }

    public void restoreItem(Student student, int position) {
        mStudentList.add(position, student);
        notifyItemInserted(position);
    }

    private Student getItemAt(int position) {
        return mStudentList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layouBirthdayList)
        LinearLayout layouBirthdayList;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesignation)
        TextView tvDesignation;
        @BindView(R.id.civBirthdayProfile)
        CircleImageView civBirthdayProfile;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The handler reads the listener field at click time, not at construction.
            // getAdapterPosition gives the row's current index even after rows above it were
            // removed or restored.
            layouBirthdayList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mStudentBirthdayItemListener != null) {
                        mStudentBirthdayItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }

    }

    public interface StudentBirthdayItemListener {
        void onViewItem(View view, int pos);
    }
}
