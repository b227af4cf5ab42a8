/*
 * Adapter that shows one row per TotalMarks entry from a list held by reference, with no click
 * handling. onBindViewHolder fills all three text views on every bind, so recycled holders never
 * keep a previous student's values.
 */
package com.selnetia.school_admin.examResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.SubjectMarkReport;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

/**
 * One row per student: roll number, name and the total of the marks obtained.
 */
public class AdapterTotalMarks extends RecyclerView.Adapter<AdapterTotalMarks.ViewHolder> {

    private Context mContext;
    private List<SubjectMarkReport.TotalMarks> mTotalMarksList;

    public AdapterTotalMarks(Context context, List<SubjectMarkReport.TotalMarks> totalMarksList) {
        this.mContext = context;
        this.mTotalMarksList = totalMarksList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_total_marks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubjectMarkReport.TotalMarks totalMarks = mTotalMarksList.get(position);
        holder.tvRollNumber.setText(AppUtil.isStringEmpty(totalMarks.getRollNumber()));
        holder.tvStudentName.setText(AppUtil.isStringEmpty(totalMarks.getStudentName()));
        // A null total shows "-" rather than the word null. Any other value is shown through
        // String.valueOf, that is its own toString form, with no rounding or formatting.
        holder.tvTotalMark.setText(totalMarks.getTotalMarkObtained() != null ? String.valueOf(totalMarks.getTotalMarkObtained()) : "-");
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read on every layout pass.
        return mTotalMarksList.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding doesn't search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRollNumber;
        TextView tvStudentName;
        TextView tvTotalMark;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRollNumber = itemView.findViewById(R.id.tvRollNumber);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvTotalMark = itemView.findViewById(R.id.tvTotalMark);
        }
    }
}
