/*
 * Lists a single class's sections as cards. A tap on a card opens a timetable, student-list or fee
 * screen for that class and section, depending on SOURCE_FROM. Every screen it opens gets a title
 * made of the formatted class name, " - " and the section name, plus the Section and ClassData
 * objects as extras.
 */
package com.selnetia.school_admin.classAdapters;

import android.content.Context;
import android.content.Intent;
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
import com.selnetia.school_admin.feeCollection.FeeDetailActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.students.StudentListActivity;
import com.selnetia.school_admin.timetable.TimeTableActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.List;

public class AdapterClassSection
        extends RecyclerView.Adapter<AdapterClassSection.ViewHolder> {

    private Context mContext;
    private List<ClassData.Section> mClassSectionList;
    /**
     * The click handler reads mClassData, and only the first constructor sets it.
     */
    private ClassData mClassData;
    private ClassSectionItemListener mClassSectionItemListener;
    /**
     * This selects the click action in bindDataWithViewHolder and must not be null, because equals
     * is called on it.
     */
    private String SOURCE_FROM;

    public AdapterClassSection(Context context,
                               List<ClassData.Section> classSectionList,
                               ClassData classData,
                               String source_from) {
        this.mContext = context;
        this.mClassSectionList = classSectionList;
        this.mClassData = classData;
        this.SOURCE_FROM = source_from;
    }

    /**
     * This form stores a listener but leaves mClassData unset, and no method shown calls the
     * listener.
     */
    public AdapterClassSection(Context context,
                               List<ClassData.Section> classSectionList,
                               ClassSectionItemListener classItemListener,
                               String source_from) {
        this.mContext = context;
        this.mClassSectionList = classSectionList;
        this.mClassSectionItemListener = classItemListener;
        this.SOURCE_FROM = source_from;
    }

    @NonNull
    @Override
    public AdapterClassSection.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
        // The row is inflated from mContext, which also starts the activities, so it must be a
        // Context that can start them.
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_class_section, viewGroup, false);
        return new AdapterClassSection.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterClassSection.ViewHolder holder, int position) {
        // This returns without binding when the list is empty, which can happen only if
        // getItemCount is already 0.
        if (AppUtil.isListNotEmpty(mClassSectionList))
            (holder).bindDataWithViewHolder(mClassSectionList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mClassSectionList.size();
    }


    /**
     * Returns the number of sections left, for example 1 after removing one of 2. No selection
     * state needs adjusting here.
     */
    public int removeItem(int position) {
        mClassSectionList.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
        return mClassSectionList.size();
    }


    /**
     * The insert shifts later sections down by one.
     */
    public void restoreItem(ClassData.Section section, int position) {
        mClassSectionList.add(position, section);
        // notify item added by position
        notifyItemInserted(position);
    }

    private ClassData.Section getItemAt(int position) {
        return mClassSectionList.get(position);
    }


    public interface ClassSectionItemListener {
        void onViewItem(View sectionLayoutID, int classSectionID);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.cvClassSection)
        CardView layoutClassSection;
        @BindView(R.id.tvClassSection)
        TextView tvClassSection;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindDataWithViewHolder(ClassData.Section section, int position) {
            tvClassSection.setText(section.getSectionName());

            // The listener is replaced on each bind, so it always captures the section and
            // position currently shown.
            layoutClassSection.setOnClickListener(v -> {
                String className;
                // This uses the same formatting as AdapterClass, so a numeric class name such as
                // "5" gets CalendarUtil's suffix for 5 and " Standard".
                if (AppUtil.isInteger(mClassData.getClassName()))
                    className = mClassData.getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(mClassData.getClassName())) + " Standard";
                else
                    className = mClassData.getClassName();

                // The cases are checked in order. Timetable, active students, inactive students
                // and fees each start a screen, and each passes a different "Source" extra that
                // names the case to the target activity.
                if (SOURCE_FROM.equals("TimeTableList")) {
                    Intent intent = new Intent(mContext, TimeTableActivity.class);
                    intent.putExtra("Source", "TimetableActivity");
                    intent.putExtra("Title", (className + " - " + section.getSectionName()));
                    // putExtra accepts the section and class objects only because they are
                    // Serializable or Parcelable. The receiver reads them under the keys
                    // "SectionData" and "ClassData".
                    intent.putExtra("SectionData", section);
                    intent.putExtra("ClassData", mClassData);
                    mContext.startActivity(intent);
                } else if (SOURCE_FROM.equals("StudentList")) {
                    Intent intent = new Intent(mContext, StudentListActivity.class);
                    intent.putExtra("Source", "StudentByClassSectionAct");
                    intent.putExtra("Title", (className + " - " + section.getSectionName()));
                    intent.putExtra("SectionData", section);
                    intent.putExtra("ClassData", mClassData);
                    mContext.startActivity(intent);
                } else if (SOURCE_FROM.equals("InactiveStudentListActivity")) {
                    Intent intent = new Intent(mContext, StudentListActivity.class);
                    intent.putExtra("Source", "InactiveStudentListActivity");
                    intent.putExtra("Title", (className + " - " + section.getSectionName()));
                    intent.putExtra("SectionData", section);
                    intent.putExtra("ClassData", mClassData);
                    mContext.startActivity(intent);
                } else if (SOURCE_FROM.equals("FeeCollectionList")) {
                    Intent intent = new Intent(mContext, FeeDetailActivity.class);
                    intent.putExtra("Source", "ClassSectionFee");
                    intent.putExtra("ClassData", mClassData);
                    intent.putExtra("SectionData", section);
                    intent.putExtra("Title", (className + " - " + section.getSectionName()));
                    mContext.startActivity(intent);
                } else if (!SOURCE_FROM.equals("FeedbackList")) {
                    ToastUtil.showToast(mContext, " " + section.getSectionName());
                }
            });

        }
    }
}
