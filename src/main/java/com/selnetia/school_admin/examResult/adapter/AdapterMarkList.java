/*
 * Binds exam subject mark results to rows and works out pass or fail for each row from its mark.
 * The list is held by reference. Each bind sets every text view, blanking the name and roll number
 * when there is no student, so recycled rows never show a previous student's values.
 */
package com.selnetia.school_admin.examResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * One row per student: name, roll number, the subject mark and pass or fail. A student fails
 * when there is no mark or the first subject's mark is below 35, as MarkListFragment counts it.
 */
public class AdapterMarkList extends RecyclerView.Adapter<AdapterMarkList.ViewHolder> {

    /**
     * Inclusive threshold: a mark of exactly 35 passes and 34.99 fails.
     */
    private static final int PASS_MARK = 35;
    private Context mContext;
    private List<ExamSubjectMarkResponse.Result> mResultList;

    public AdapterMarkList(Context context, List<ExamSubjectMarkResponse.Result> resultList) {
        this.mContext = context;
        this.mResultList = resultList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mark_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExamSubjectMarkResponse.Result result = mResultList.get(position);
        Student student = result.getStudent();
        if (student != null) {
            holder.tvStudentName.setText(student.getFirstName() + " " + AppUtil.isStringEmpty(student.getLastName()));
            holder.tvRollNumber.setText(AppUtil.isStringEmpty(student.getRollNumber()));
        } else {
            holder.tvStudentName.setText("");
            holder.tvRollNumber.setText("");
        }

        boolean failed;
        if (AppUtil.isListEmpty(result.getSubject())) {
            holder.tvMarksObtained.setText("-");
            failed = true;
        } else {
            // Only the first subject is read; any later entries in the list are ignored.
            double mark = result.getSubject().get(0).getMark();
            // "#.##" keeps at most two decimals and drops trailing zeros: 72.0 shows as 72 and
            // 72.456 as 72.46.
            holder.tvMarksObtained.setText(new DecimalFormat("#.##").format(mark));
            failed = mark < PASS_MARK;
        }
        // Text and colour come from the same flag, so they always agree.
        holder.tvResult.setText(failed ? "Fail" : "Pass");
        holder.tvResult.setTextColor(ContextCompat.getColor(mContext, failed ? R.color.fail : R.color.pass));
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRollNumber;
        TextView tvStudentName;
        TextView tvMarksObtained;
        TextView tvResult;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRollNumber = itemView.findViewById(R.id.tvRollNumber);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvMarksObtained = itemView.findViewById(R.id.tvMarksObtained);
            tvResult = itemView.findViewById(R.id.tvResult);
        }
    }
}
