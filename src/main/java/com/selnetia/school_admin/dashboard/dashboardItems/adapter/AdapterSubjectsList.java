/*
 * Lists subjects from ChapterCompletedByStaffs as rows showing the subject name and its chapter
 * count, and opens a dialog of chapter names when a row is tapped. onBindViewHolder fills the row
 * and installs a click handler that captures that row's SubjectData. The handler inflates
 * custom_dialog_chapter_list, copies each chapter name into a string list and shows it through an
 * ArrayAdapter. removeItem and restoreItem edit the caller's list in place and notify the single
 * changed position.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Chapter;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterSubjectsList extends RecyclerView.Adapter<AdapterSubjectsList.ViewHolder> {

    private Context mContext;
    private List<ChapterCompletedByStaffs.SubjectData> mSubjectsList;

    public AdapterSubjectsList(Context mContext, List<ChapterCompletedByStaffs.SubjectData> mSubjectsList) {
        this.mContext = mContext;
        this.mSubjectsList = mSubjectsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subject, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mSubjectsList)) {
            ChapterCompletedByStaffs.SubjectData subjects = mSubjectsList.get(position);
            holder.tvSubject.setText(subjects.getSubjectName());
            // Wraps the count in spaced parentheses; for example, a count of 3 shows as "( 3 )".
            holder.tvCount.setText("( " + subjects.getChaptersCount() + " )");
            // A new listener is set on every bind and replaces the one from the row's previous
            // subject, so a recycled row opens the dialog for the subject it currently shows.
            holder.layoutSubjects.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For a subject with no chapters, a click does nothing and no empty dialog
                    // appears.
                    if (AppUtil.isListNotEmpty(subjects.getChapters())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        LayoutInflater inflater = LayoutInflater.from(mContext);
                        // Inflated with no parent; builder.setView then hands the view to the
                        // dialog.
                        View dialogView = inflater.inflate(R.layout.custom_dialog_chapter_list, null);
                        builder.setView(dialogView);
                        final AlertDialog dialog = builder.create();
                        TextView tvChapterHeader = (TextView) dialogView.findViewById(R.id.tvHeader);
                        ListView listViewChapter = (ListView) dialogView.findViewById(R.id.lvChapters);
                        tvChapterHeader.setText(subjects.getSubjectName());
                        // Chapter names keep the order of getChapters. An ArrayAdapter given only
                        // a layout id needs the root of item_chapter to be a TextView.
                        List<String> chapterName = new ArrayList<>();
                        for (Chapter chapter : subjects.getChapters()) {
                            chapterName.add(chapter.getChapterName());
                        }
                        listViewChapter
                                .setAdapter(new ArrayAdapter<>(mContext, R.layout.item_chapter, chapterName));
                        dialog.show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mSubjectsList.size();
    }

    /**
     * Returns the size after removal; for example, removing one of four subjects returns 3.
     */
    public int removeItem(int position) {
        mSubjectsList.remove(position);
        notifyItemRemoved(position);
        return mSubjectsList.size();
    }

    public void restoreItem(ChapterCompletedByStaffs.SubjectData subjects, int position) {
        mSubjectsList.add(position, subjects);
        notifyItemInserted(position);
    }

    private ChapterCompletedByStaffs.SubjectData getItemAt(int position) {
        return mSubjectsList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.layoutSubjects)
        LinearLayout layoutSubjects;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
