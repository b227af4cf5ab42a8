/*
 * Lists classes for the attendance report as an accordion: each row shows a class name and, when
 * expanded, a nested AdapterClassSectionAttendanceReport with that class's sections.
 * mSelectedItemPosition holds the one expanded row; a tap on another row moves it there and
 * rebinds both the old and the new row. bindDataWithViewHolder expands or collapses each row by
 * comparing its position with mSelectedItemPosition. SOURCE_FROM is passed unchanged to every
 * nested adapter, which uses it to decide whether section taps open the absent list, and
 * removeItem keeps the selection on the same class when rows shift.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

/**
 * Adapter for Class Attendance Report Adapter
 */
public class AdapterClassAttendanceReport extends RecyclerView.Adapter<AdapterClassAttendanceReport.ViewHolder> {

    private Context mContext;
    private ClassItemListener mClassItemListener;
    private List<AttendanceClassSectionGetResponse.Attendance> mClassDataList;
    /**
     * Handed to each nested section adapter, which compares it with "StudentAttendance", so it
     * must not be null.
     */
    private String SOURCE_FROM;

    public AdapterClassAttendanceReport(Context mContext, List<AttendanceClassSectionGetResponse.Attendance> mClassDataList, ClassItemListener mClassItemListener, String SOURCE_FROM) {
        this.mContext = mContext;
        this.mClassDataList = mClassDataList;
        this.mClassItemListener = mClassItemListener;
        this.SOURCE_FROM = SOURCE_FROM;
    }

    public AdapterClassAttendanceReport(Context mContext, List<AttendanceClassSectionGetResponse.Attendance> mClassDataList, String SOURCE_FROM) {
        this.mContext = mContext;
        this.mClassDataList = mClassDataList;
        this.SOURCE_FROM = SOURCE_FROM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.item_class_attendance_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            holder.bindDataWithViewHolder(mClassDataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mClassDataList.size();
    }

    /**
     * Keeps the selection on the same class after the shift: with row 3 expanded, removing row 1
     * moves the selection to 2, removing row 3 itself clears it to -1, and removing row 5 leaves
     * it at 3.
     */
    public int removeItem(int position) {
        mClassDataList.remove(position);
        if (position < mSelectedItemPosition) {
            mSelectedItemPosition--;
        } else if (position == mSelectedItemPosition) {
            mSelectedItemPosition = -1;
        }
        // notify the item removed by position to perform recycler view delete animations
        notifyItemRemoved(position);

        return mClassDataList.size();
    }

    public void restoreItem(AttendanceClassSectionGetResponse.Attendance item, int position) {
        mClassDataList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    public AttendanceClassSectionGetResponse.Attendance getItemAt(int position) {
        return mClassDataList.get(position);
    }

    public interface ClassItemListener {
        void onViewItemExpand(View view, View expandView, ImageView arrowView, int position);
    }

    /**
     * A value of -1 means no row is expanded; otherwise it is the adapter position of the single
     * expanded row, read by bindDataWithViewHolder and moved by the click handler and removeItem.
     */
    private int mSelectedItemPosition = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutClass)
        LinearLayout layoutClass;

        @BindView(R.id.layoutClassSection)
        FrameLayout layoutClassSection;

        @BindView(R.id.tvClassName)
        TextView tvClassName;

        @BindView(R.id.ivExpand)
        ImageView ivExpandCollapse;

        @BindView(R.id.rvClassSection)
        RecyclerView rvClassSection;

        @BindView(R.id.ivArrowLeft)
        ImageView ivArrowLeft;

        @BindView(R.id.ivArrowRight)
        ImageView ivArrowRight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Tapping the already-selected row toggles its container directly with the expand or
            // collapse animation. Tapping another row makes it selected and rebinds the previous
            // and new rows, so bind collapses one and expands the other. For example, with row 2
            // expanded, a tap on row 5 calls notifyItemChanged(2) and notifyItemChanged(5).
            layoutClass.setOnClickListener(view -> {
                int previous = mSelectedItemPosition;
                mSelectedItemPosition = getAdapterPosition();

                // On the first tap previous is -1 and differs from the tapped position, so the
                // first tap on any row takes the else branch and expands it through a rebind.
                if (previous == mSelectedItemPosition) {
                    if (layoutClassSection.getVisibility() == View.VISIBLE) {
                        AppUtil.collapse(layoutClassSection);
                        // ic_hide_list marks a collapsed row and ic_expand_list an expanded one,
                        // matching bindDataWithViewHolder.
                        ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_hide_list));
                    } else {
                        AppUtil.expand(layoutClassSection);
                        ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_list));
                    }
                } else {
                    notifyItemChanged(previous);
                    notifyItemChanged(mSelectedItemPosition);
                }

                view.requestFocus();
                view.postDelayed(() -> layoutClassSection.requestFocus(), 200);
            });
        }

        public void bindDataWithViewHolder(AttendanceClassSectionGetResponse.Attendance classData, int position) {
            // Bind sets the state on every call because holders are recycled; without the else
            // branch a reused holder would keep another class's container expanded.
            if (position == mSelectedItemPosition) {
                AppUtil.expand(layoutClassSection);
                ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_list));
            } else {
                AppUtil.collapse(layoutClassSection);
                ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_hide_list));

            }

            // Show Assigned Class Name
            if (AppUtil.isInteger(classData.getClassName())) {
                tvClassName.setText(String.format("%s%s Standard", classData.getClassName(), CalendarUtil.getDateSuffix(Integer.parseInt(classData.getClassName()))));
            } else {
                tvClassName.setText(classData.getClassName());
            }

            // Show sections at recycler view
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvClassSection.setLayoutManager(linearLayoutManager);
            AdapterClassSectionAttendanceReport adapter = new AdapterClassSectionAttendanceReport(mContext, classData, SOURCE_FROM);
            rvClassSection.setAdapter(adapter);
        }
    }
}
