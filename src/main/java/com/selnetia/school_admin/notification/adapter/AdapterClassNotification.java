/*
 * Rows are drawn from ClassData objects shared with the caller: onBindViewHolder reads each
 * class's selected flag and the expanded position to choose the background, the section box and
 * the expansion, and gives each row a new SectionAdapter bound to the same ClassData. Taps only
 * reach ClassItemListener, which flips flags or sets the expanded position and then has to ask the
 * adapter to redraw, since setSelectedItemPosition redraws nothing. Section picks are written
 * straight into the Section objects and reported through onSectionSelected, while getSelectedItem
 * turns class picks into a comma list.
 */
package com.selnetia.school_admin.notification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.notification.StudentNotificationActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Classes to notify. Each row has a class header (selectable for multi-class sending by the
 * listener), a section box that opens the row's sections, a send button, and the expandable strip
 * of sections. A tap on a section opens its students; a long press selects sections for a
 * section notification. The list is kept by reference, so selection flags live on the ClassData.
 */
public class AdapterClassNotification extends RecyclerView.Adapter<AdapterClassNotification.ViewHolder> {

    private Context mContext;
    private List<ClassData> mClassDataList;
    /**
     * May be null; every callback is guarded, so without a listener taps do nothing.
     */
    private ClassItemListener mClassItemListener;
    /**
     * The expanded row; -1 until a row is tapped.
     */
    private int mSelectedItemPosition = -1;

    public AdapterClassNotification(Context context, List<ClassData> classDataList, ClassItemListener classItemListener) {
        this.mContext = context;
        this.mClassDataList = classDataList;
        this.mClassItemListener = classItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassData classData = mClassDataList.get(position);
        holder.tvClassName.setText(getClassLabel(classData));

        // A selected class hides its section box and makes it unclickable, so its sections can't
        // be opened; INVISIBLE keeps the box's space, so the header does not shift.
        if (classData.isSelected()) {
            holder.layoutClass.setBackground(mContext.getDrawable(R.drawable.bg_class_notification_selected));
            holder.cvSectionBox.setVisibility(View.INVISIBLE);
            holder.cvSectionBox.setClickable(false);
        } else {
            holder.layoutClass.setBackground(mContext.getDrawable(R.drawable.bg_class_notification_not_selected));
            holder.cvSectionBox.setClickable(true);
            holder.cvSectionBox.setVisibility(View.VISIBLE);
        }

        // A row opens only when it is the expanded position and its class is not selected; with
        // position 2 expanded and class 2 then selected, row 2 collapses on its next bind.
        if (position == mSelectedItemPosition && !classData.isSelected()) {
            AppUtil.expand(holder.layoutClassSection);
            holder.ivExpand.setImageDrawable(mContext.getDrawable(R.drawable.ic_expand_list));
        } else {
            AppUtil.collapse(holder.layoutClassSection);
            holder.ivExpand.setImageDrawable(mContext.getDrawable(R.drawable.ic_hide_list));
            // Sections can be picked only in the open row, so a closed row drops its picks. The
            // send button stays while classes are selected.
            if (clearSections(classData) && mClassItemListener != null
                    && !TextUtil.isValidString(getSelectedItem())) {
                // clearSections runs first in the condition, so picks are dropped even without a
                // listener; e.g. a closed row with section A picked and no class selected clears A
                // and reports false here.
                mClassItemListener.onSectionSelected(false);
            }
        }

        // A new layout manager and SectionAdapter on every bind redraw the chips from the current
        // Section flags of this row's ClassData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rvClassSection.setLayoutManager(layoutManager);
        holder.rvClassSection.setAdapter(new SectionAdapter(classData));
    }

    @Override
    public int getItemCount() {
        return mClassDataList.size();
    }

    /**
     * The names of the selected classes joined by commas, or "" when no class is selected.
     */
    public String getSelectedItem() {
        // Each name is followed by a comma, the last one included: classes "5" and "7" selected
        // give "5,7,".
        StringBuilder stringBuilder = new StringBuilder();
        for (ClassData classData : mClassDataList) {
            if (classData.isSelected()) {
                stringBuilder.append(classData.getClassName()).append(",");
            }
        }
        return stringBuilder.toString();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    /**
     * Only stores the index, -1 for none; the caller must notify the adapter for rows to expand or
     * collapse.
     */
    public void setSelectedItemPosition(int selectedItemPosition) {
        this.mSelectedItemPosition = selectedItemPosition;
    }

    /**
     * Sets the selected flag on every class and redraws all rows.
     */
    public void selectAllItem(boolean selected) {
        // Selecting all also drops every section pick: each row rebinds as selected, takes the
        // collapse branch and clears its sections, without calling onSectionSelected because
        // getSelectedItem is no longer empty.
        for (ClassData classData : mClassDataList) {
            classData.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * A numeric name gets a suffix and " Standard", e.g. "5" shows as "5th Standard".
     */
    private String getClassLabel(ClassData classData) {
        // The integer check guards parseInt, which would throw NumberFormatException on a
        // non-numeric name.
        if (AppUtil.isInteger(classData.getClassName())) {
            return classData.getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(classData.getClassName())) + " Standard";
        }
        return classData.getClassName();
    }

    private static boolean isAnySectionSelected(ClassData classData) {
        // Only a list that passes AppUtil.isListNotEmpty is scanned; otherwise the result is
        // false.
        if (AppUtil.isListNotEmpty(classData.getSectionList())) {
            for (ClassData.Section section : classData.getSectionList()) {
                if (section.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a selected section was cleared.
     */
    private static boolean clearSections(ClassData classData) {
        boolean cleared = false;
        if (AppUtil.isListNotEmpty(classData.getSectionList())) {
            // Scans the whole list instead of stopping at the first pick, so every pick of the
            // class is reset.
            for (ClassData.Section section : classData.getSectionList()) {
                if (section.isSelected()) {
                    section.setSelected(false);
                    cleared = true;
                }
            }
        }
        return cleared;
    }

    /**
     * Row callbacks pass getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) while a row
     * is being removed or the data awaits a layout.
     */
    public interface ClassItemListener {
        /**
         * Gets the header, section strip and section box so the listener can change them directly.
         */
        void onViewItemClick(View view, View classLayout, View sectionsLayout, CardView sectionBox, int position);

        void onViewItemLongClick(View view, View classLayout, View sectionsLayout, CardView sectionBox, int position);

        void onSendClassNotification(View view, int position);

        /**
         * true while at least one section of the touched class is picked, false once none is.
         */
        void onSectionSelected(boolean isSectionSelected);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutClass;
        TextView tvClassName;
        CardView cvSectionBox;
        ImageView ivExpand;
        ImageView ivSendNotification;
        LinearLayout layoutClassSection;
        RecyclerView rvClassSection;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutClass = itemView.findViewById(R.id.layoutClass);
            tvClassName = itemView.findViewById(R.id.tvClassName);
            cvSectionBox = itemView.findViewById(R.id.cvSectionBox);
            ivExpand = itemView.findViewById(R.id.ivExpand);
            ivSendNotification = itemView.findViewById(R.id.ivSendNotification);
            layoutClassSection = itemView.findViewById(R.id.layoutClassSection);
            rvClassSection = itemView.findViewById(R.id.rvClassSection);

            // The header and the section box both report a tap on the row; the listener decides
            // between selecting the class and opening its sections.
            View.OnClickListener rowClick = v -> {
                if (mClassItemListener != null) {
                    mClassItemListener.onViewItemClick(v, layoutClass, layoutClassSection, cvSectionBox, getAdapterPosition());
                }
            };
            layoutClass.setOnClickListener(rowClick);
            cvSectionBox.setOnClickListener(rowClick);
            // The long press is consumed only when a listener exists; returning false otherwise
            // lets the normal click still be delivered.
            layoutClass.setOnLongClickListener(v -> {
                if (mClassItemListener != null) {
                    mClassItemListener.onViewItemLongClick(v, layoutClass, layoutClassSection, cvSectionBox, getAdapterPosition());
                    return true;
                }
                return false;
            });
            // The send icon passes only the row position; which class or sections to send is left
            // to the listener.
            ivSendNotification.setOnClickListener(v -> {
                if (mClassItemListener != null) {
                    mClassItemListener.onSendClassNotification(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * The section chips of one class. While any section of the class is selected a tap toggles a
     * section; otherwise a tap opens the section's students and a long press starts selecting.
     */
    private class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

        /**
         * The same object as in the outer list, so toggles made here are seen by the outer
         * adapter's bind and by the caller.
         */
        private final ClassData mClassData;

        SectionAdapter(ClassData classData) {
            this.mClassData = classData;
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_section, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            ClassData.Section section = mClassData.getSectionList().get(position);
            holder.tvClassSection.setText(section.getSectionName());
            // Picked chips are drawn yellow_sandle and others white, so after a toggle
            // notifyItemChanged recolours just that chip.
            holder.cvClassSection.setCardBackgroundColor(mContext.getResources().getColor(
                    section.isSelected() ? R.color.yellow_sandle : R.color.white));
        }

        @Override
        public int getItemCount() {
            // A null section list shows no chips, so onBindViewHolder is never asked for an index.
            return mClassData.getSectionList() == null ? 0 : mClassData.getSectionList().size();
        }

        /**
         * Flips one pick, redraws only that chip and reports whether any pick remains; unpicking
         * the last one reports false and makes the next tap open students again.
         */
        private void toggleSection(int position) {
            ClassData.Section section = mClassData.getSectionList().get(position);
            section.setSelected(!section.isSelected());
            notifyItemChanged(position);
            if (mClassItemListener != null) {
                mClassItemListener.onSectionSelected(isAnySectionSelected(mClassData));
            }
        }

        class SectionViewHolder extends RecyclerView.ViewHolder {

            CardView cvClassSection;
            TextView tvClassSection;

            SectionViewHolder(View itemView) {
                super(itemView);
                cvClassSection = itemView.findViewById(R.id.cvClassSection);
                tvClassSection = itemView.findViewById(R.id.tvClassSection);

                cvClassSection.setOnClickListener(v -> {
                    int position = getAdapterPosition();
                    // The holder may be detached or its row removed, so the click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Any pick in this class puts the strip in selection mode, where taps toggle
                    // instead of opening.
                    if (isAnySectionSelected(mClassData)) {
                        toggleSection(position);
                    } else {
                        ClassData.Section section = mClassData.getSectionList().get(position);
                        // ClassData and Section are passed as extras, so both must be Parcelable
                        // or Serializable; the title reads e.g. "5th Standard - A".
                        Intent intent = new Intent(mContext, StudentNotificationActivity.class);
                        intent.putExtra("Source", "StudentByClassSectionFrag");
                        intent.putExtra("Title", getClassLabel(mClassData) + " - " + section.getSectionName());
                        intent.putExtra("ClassData", mClassData);
                        intent.putExtra("SectionData", section);
                        mContext.startActivity(intent);
                    }
                });
                cvClassSection.setOnLongClickListener(v -> {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // A long press always toggles, so it both starts selection mode and unpicks an
                    // already picked chip.
                    toggleSection(position);
                    return true;
                });
            }
        }
    }
}
