/*
 * Shows a list of students in a RecyclerView, one row per Student with a name and a roll number,
 * and passes row taps to an optional listener. The adapter keeps the list reference it is given,
 * so removeItem and restoreItem change the caller's list and notify the RecyclerView about that
 * one position. Each ViewHolder binds its views with ButterKnife and reports clicks with its
 * current adapter position.
 */
package com.selnetia.school_admin.students.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterStudentList extends RecyclerView.Adapter<AdapterStudentList.ViewHolder> {

    private Context mContext;

    private List<Student> mStudentList;

    /**
     * Stays null when the two-argument constructor is used, and row clicks are then ignored.
     */
    private StudentListItemListener mStudentListItemListener;

    public AdapterStudentList(Context context, List<Student> StudentList) {
        this.mContext = context;
        this.mStudentList = StudentList;
    }

    public AdapterStudentList(Context context, List<Student> StudentList, StudentListItemListener studentListItemListener) {
        this.mContext = context;
        this.mStudentList = StudentList;
        this.mStudentListItemListener = studentListItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_student_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // An empty or missing list binds nothing, so the row keeps whatever text it last showed.
        if (AppUtil.isListNotEmpty(mStudentList)) {
            Student studentItem = mStudentList.get(position);
            viewHolder.tvStudentName.setText(studentItem.getFirstName() + " " +
                    AppUtil.isStringEmpty(studentItem.getLastName()));
            viewHolder.tvRollNumber.setText(studentItem.getRollNumber());

        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return mStudentList.size();
    }

    /**
     * Removes the row at position and returns how many remain; for example, removing index 2 from
     * 5 students returns 4. restoreItem can put the same student back at that index.
     */
    public int removeItem(int position) {
        mStudentList.remove(position);
        notifyItemRemoved(position);
        return mStudentList.size();
    }

    /**
     * position must be between 0 and the current size, inclusive; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public void restoreItem(Student item, int position) {
        mStudentList.add(position, item);
        notifyItemInserted(position);
    }

    private Student getItemAt(int position) {
        return mStudentList.get(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutStudentItem)
        LinearLayout layoutStudentItem;

        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.tvRollNumber)
        TextView tvRollNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read at click time. The listener therefore gets the row's
            // current index after inserts or removals, or RecyclerView.NO_POSITION while the row
            // is being removed.
            layoutStudentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mStudentListItemListener != null) {
                        mStudentListItemListener.onViewItem(view, getAdapterPosition());
                    }
                }
            });
        }
    }


    /**
     * Implemented by the screen that owns the list to react when a student row is tapped.
     */
    public interface StudentListItemListener {
        void onViewItem(View view, int position);
    }
}
