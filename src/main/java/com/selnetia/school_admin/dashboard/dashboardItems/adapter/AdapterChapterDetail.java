/*
 * Lists class sections, each row showing the class and section name above a nested list of that
 * section's subjects. onBindViewHolder builds the inner list on every bind from the section's own
 * subjects and hands it to AdapterSubjectsList. removeItem and restoreItem edit the caller's list
 * in place with single-item notifications, so a removed section can be reinserted at its former
 * index. No click handling is attached to the rows.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterChapterDetail extends RecyclerView.Adapter<AdapterChapterDetail.ViewHolder> {

    private Context mContext;
    private List<ChapterCompletedByStaffs.ClassSection> mAcademicsList;

    public AdapterChapterDetail(Context mContext, List<ChapterCompletedByStaffs.ClassSection> mAcademicsList) {
        this.mContext = mContext;
        this.mAcademicsList = mAcademicsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chapter_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterChapterDetail.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mAcademicsList)) {
            ChapterCompletedByStaffs.ClassSection academics = mAcademicsList.get(position);
            // Class "10" with section "A" is shown as "10 - A".
            holder.tvClassName.setText(academics.getClassName() + " - " + academics.getSectionName());
            if (AppUtil.isListNotEmpty(academics.getSubjects())) {
                // A bind with subjects creates a new layout manager and adapter, and one without
                // clears the adapter, so a recycled row never shows the previous row's subjects.
                holder.rvSubjects.setLayoutManager(new LinearLayoutManager(mContext));
                AdapterSubjectsList adapterSubjectsList =
                        new AdapterSubjectsList(mContext, academics.getSubjects());
                holder.rvSubjects.setAdapter(adapterSubjectsList);
            } else {
                holder.rvSubjects.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return mAcademicsList.size();
    }

    /**
     * Returns the number of sections left after the removal; for example, 4 sections minus one
     * gives 3.
     */
    public int removeItem(int position) {
        mAcademicsList.remove(position);
        notifyItemRemoved(position);
        return mAcademicsList.size();
    }

    public void restoreItem(ChapterCompletedByStaffs.ClassSection item, int position) {
        // position must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        mAcademicsList.add(position, item);
        notifyItemInserted(position);
    }

    private ChapterCompletedByStaffs.ClassSection getItemAt(int position) {
        return mAcademicsList.get(position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutChapterDetail)
        LinearLayout layoutChapterDetail;
        @BindView(R.id.rvSubjects)
        RecyclerView rvSubjects;
        @BindView(R.id.tvClassName)
        TextView tvClassName;

        public ViewHolder(View view) {
            super(view);
            // Fills all three fields, which onBindViewHolder uses on every bind.
            ButterKnife.bind(this, view);

        }
    }
}
