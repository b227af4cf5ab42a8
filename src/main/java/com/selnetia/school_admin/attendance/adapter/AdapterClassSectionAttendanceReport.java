/*
 * Lists one class's sections inside an expanded class row, showing each section's name, its
 * present count and its combined absent count. In "StudentAttendance" mode each bind attaches
 * handlers: a tap on the card shows a toast with the section name. A tap on Absent either shows a
 * no-record toast or starts StudentAbsentListActivity with a title built from the class and
 * section names, and both data objects as extras. Outside that mode, Absent taps reach only a
 * listener given to the four-argument constructor.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.AttendanceClassSectionGetResponse;
import com.selnetia.school_admin.app.AppController;
import com.selnetia.school_admin.attendance.StudentAbsentListActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.List;

public class AdapterClassSectionAttendanceReport extends RecyclerView.Adapter<AdapterClassSectionAttendanceReport.ViewHolder> {

    private Context mContext;
    private ClassSectionItemListener mClassSectionItemListener;
    private List<AttendanceClassSectionGetResponse.Section> mClassSectionList;
    /**
     * Only the three-argument constructor stores this; the Absent handler reads it for the title
     * and for the ClassData extra.
     */
    private AttendanceClassSectionGetResponse.Attendance mClassData;
    private String SOURCE_FROM;

    public AdapterClassSectionAttendanceReport(Context mContext, AttendanceClassSectionGetResponse.Attendance mClassData,String SOURCE_FROM) {
        this.mContext = mContext;
        // The section list is taken from the class data, so rows follow the order getSection
        // returns.
        this.mClassSectionList = mClassData.getSection();
        this.mClassData = mClassData;
        this.SOURCE_FROM = SOURCE_FROM;
    }

    public AdapterClassSectionAttendanceReport(Context mContext, AttendanceClassSectionGetResponse.Attendance classData, ClassSectionItemListener mClassSectionItemListener, String SOURCE_FROM) {
        this.mContext = mContext;
        this.mClassSectionList = classData.getSection();
        this.mClassSectionItemListener = mClassSectionItemListener;
        this.SOURCE_FROM = SOURCE_FROM;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_section_attendance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mClassSectionList)) {
            holder.bindDataWithViewHolder(mClassSectionList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mClassSectionList.size();
    }

    /**
     * Returns the remaining count; for example, removing one of 4 sections returns 3.
     */
    public int removeItem(int position) {
        mClassSectionList.remove(position);
        // notify the item removed by position to perform recycler view delete animations
        notifyItemRemoved(position);

        return mClassSectionList.size();
    }

    public void restoreItem(AttendanceClassSectionGetResponse.Section item, int position) {
        mClassSectionList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    private AttendanceClassSectionGetResponse.Section getItemAt(int position) {
        return mClassSectionList.get(position);
    }

    public interface ClassSectionItemListener {
        void onViewAbsentList(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvClassSection)
        CardView layoutClassSection;

        @BindView(R.id.tvClassSection)
        TextView tvClassSection;

        @BindView(R.id.layoutPresent)
        LinearLayout layoutPresent;

        @BindView(R.id.layoutAbsent)
        LinearLayout layoutAbsent;

        @BindView(R.id.tvPresent)
        TextView tvPresent;

        @BindView(R.id.tvAbsent)
        TextView tvAbsent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is checked once here, so it must be passed in the constructor; without
            // it, Absent taps do nothing unless bind attaches its own handler.
            if (mClassSectionItemListener != null) {
                layoutAbsent.setOnClickListener(view -> {
                    mClassSectionItemListener.onViewAbsentList(view, getAdapterPosition());
                });
            }
        }

        public void bindDataWithViewHolder(AttendanceClassSectionGetResponse.Section sectionData, int position) {
            tvClassSection.setText(sectionData.getSectionName());
            // Appending "" makes a String; a bare int would select setText's resource-id overload.
            tvPresent.setText(sectionData.getTotalPresent() + "");
            // Absent is the sum of permitted and unpermitted absences: 2 permitted and 3
            // unpermitted show 5.
            tvAbsent.setText((sectionData.getTotalPermittedAbsent() + sectionData.getTotalUnpermittedAbsent()) + "");

            // Compared on every bind, so SOURCE_FROM must be non-null; only "StudentAttendance"
            // attaches the handlers below.
            if(SOURCE_FROM.equals("StudentAttendance")){
                layoutClassSection.setOnClickListener(view -> {
                    Toast.makeText(mContext, "Section "+sectionData.getSectionName(), Toast.LENGTH_SHORT).show();
                });

                // This replaces any listener set in the constructor on layoutAbsent, since a view
                // holds only one click listener.
                layoutAbsent.setOnClickListener(view -> {
                    String classTitle;
                    // Uses the same title rule as the class row: numeric names get the
                    // CalendarUtil suffix and " Standard".
                    if(AppUtil.isInteger(mClassData.getClassName())){
                        classTitle = mClassData.getClassName()+CalendarUtil.getDateSuffix(Integer.parseInt(mClassData.getClassName()))+" Standard";
                    }else{
                        classTitle = mClassData.getClassName();
                    }

                    // When both counts are zero there is nothing to list, so a centered no-record
                    // toast shows instead of opening the activity.
                    if(sectionData.getTotalPermittedAbsent() == 0 && sectionData.getTotalUnpermittedAbsent() == 0){
                        ToastUtil.showCenterToast(mContext, AppController.getStr(R.string.label_no_record_found));
                    } else {
                        Intent absentListIntent = new Intent(mContext, StudentAbsentListActivity.class);
                        // The activity gets the title "<class title> - <section name>", the source
                        // tag, and the section and class objects, which must stay Serializable or
                        // Parcelable for putExtra to accept them.
                        absentListIntent.putExtra("Title", classTitle + " - " + sectionData.getSectionName());
                        absentListIntent.putExtra("Source", "StudentAbsentListActivity");
                        absentListIntent.putExtra("SectionData", sectionData);
                        absentListIntent.putExtra("ClassData", mClassData);
                        mContext.startActivity(absentListIntent);
                    }
                });
            }
        }
    }
}
