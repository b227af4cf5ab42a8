/*
 * Shows one expandable row per class. Each row holds a horizontal list of that class's sections,
 * served by AdapterClassSection. One selected position is shared by every holder. A tap writes it
 * and asks for rebinds, and binding reads it to expand the selected row and collapse all others.
 * SOURCE_FROM is passed unchanged to each section adapter, which uses it to pick the screen a
 * section tap opens.
 */
package com.selnetia.school_admin.classAdapters;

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
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

public class AdapterClass
        extends RecyclerView.Adapter<AdapterClass.ViewHolder> {

    private Context mContext;
    private List<ClassData> mClassDataList;
    private ClassItemListener mClassItemListener;
    /**
     * This is the index of the expanded row, or -1 when none is selected. All holders read and
     * write it, and removeItem keeps it on the same row.
     */
    private int mSelectedItemPosition = -1;
    /**
     * The value is only stored here and handed to each AdapterClassSection built in
     * bindDataWithViewHolder.
     */
    private String SOURCE_FROM;

    public AdapterClass(Context context,
                        List<ClassData> classDataList,
                        ClassItemListener classItemListener,
                        String source_from) {
        this.mContext = context;
        this.mClassDataList = classDataList;
        this.mClassItemListener = classItemListener;
        this.SOURCE_FROM = source_from;
    }

    /**
     * This constructor leaves mClassItemListener null, and no method shown reads that field.
     */
    public AdapterClass(Context context,
                        List<ClassData> classDataList,
                        String source_from) {
        this.mContext = context;
        this.mClassDataList = classDataList;
        this.SOURCE_FROM = source_from;
    }

    @NonNull
    @Override
    public AdapterClass.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_class, viewGroup, false);
        return new AdapterClass.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterClass.ViewHolder home11ProductViewHolder, int position) {
        // With an empty list this skips binding; getItemCount is then 0, so no binding is
        // requested.
        if (AppUtil.isListNotEmpty(mClassDataList))
            (home11ProductViewHolder).bindDataWithViewHolder(mClassDataList.get(position), position);

    }

    @Override
    public int getItemCount() {
        // mClassDataList must not be null, because the count comes straight from it.
        return mClassDataList.size();
    }


    /**
     * Returns the count left, e.g. removing one of 3 items returns 2. The selected position follows
     * its row, or is cleared if that row is removed.
     */
    public int removeItem(int position) {
        mClassDataList.remove(position);
        if (position < mSelectedItemPosition) {
            mSelectedItemPosition--;
        } else if (position == mSelectedItemPosition) {
            mSelectedItemPosition = -1;
        }
        // notify the item removed by position
        notifyItemRemoved(position);
        return mClassDataList.size();
    }


    /**
     * This inserts at position and shifts later rows down by one, but unlike removeItem it does
     * not move mSelectedItemPosition. Restoring at or before the selected row therefore leaves the
     * old index pointing at another class.
     */
    public void restoreItem(ClassData classData, int position) {
        mClassDataList.add(position, classData);
        // notify item added by position
        notifyItemInserted(position);
    }

    public ClassData getItemAt(int position) {
        return mClassDataList.get(position);
    }


    public interface ClassItemListener {
        void onViewItemExpand(View view, View expand, ImageView iv, int position);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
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
            // The listener is set once per holder. It reads getAdapterPosition at tap time, so it
            // stays correct after rows are removed or inserted.
            layoutClass.setOnClickListener(v -> {
                int mOldSelectedPosition = mSelectedItemPosition;
                mSelectedItemPosition = getAdapterPosition();
                // Example: the first tap on row 2 sets the selection from -1 to 2, which takes the
                // else branch. A second tap on row 2 finds 2 equal to 2 and only toggles
                // visibility.
                if (mOldSelectedPosition == mSelectedItemPosition) {
                    // Same item tapped again: toggle its section list
                    if (layoutClassSection.getVisibility() == View.VISIBLE) {
                        AppUtil.collapse(layoutClassSection);
                        ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_hide_list));
                    } else {
                        AppUtil.expand(layoutClassSection);
                        ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_list));
                    }
                } else {
                    // The old row rebinds collapsed and the new one rebinds expanded. Both changes
                    // come from bindDataWithViewHolder, not from this listener.
                    notifyItemChanged(mOldSelectedPosition);
                    notifyItemChanged(mSelectedItemPosition);
                }
                v.requestFocus();
                // The 200 ms delay lets the expand or rebind start before focus moves to the
                // section area.
                v.postDelayed(() -> layoutClassSection.requestFocus(), 200);

            });
        }

        public void bindDataWithViewHolder(ClassData classData, int position) {

            // The icon follows the same mapping as the click toggle: ic_expand_list while expanded
            // and ic_hide_list while collapsed.
            if (position == mSelectedItemPosition) {
                AppUtil.expand(layoutClassSection);
                ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_list));
            } else {
                AppUtil.collapse(layoutClassSection);
                ivExpandCollapse.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_hide_list));
            }
            // A numeric name such as "5" becomes "5", then the suffix CalendarUtil returns for 5,
            // then " Standard". Any other name is shown as it is.
            if (AppUtil.isInteger(classData.getClassName())) {
                String className = classData.getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(classData.getClassName())) + " Standard";
                tvClassName.setText(className);
            } else {
                tvClassName.setText(classData.getClassName());
            }

            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
            linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
            rvClassSection.setLayoutManager(linearLayoutManager1);

            // A new section adapter is built on every bind, so a recycled holder never shows the
            // sections of its previous class.
            AdapterClassSection adapterClassSection = new AdapterClassSection(mContext, classData.getSectionList(), classData, SOURCE_FROM);
            rvClassSection.setAdapter(adapterClassSection);

            // The left arrow always scrolls back to the first section.
            ivArrowLeft.setOnClickListener(v ->
                    rvClassSection.smoothScrollToPosition(0));

            // Targets index size - 1, the last section, or 0 when the class has none.
            ivArrowRight.setOnClickListener(v ->
                    rvClassSection.smoothScrollToPosition(Math.max(0, classData.getSectionList().size() - 1)));

        }
    }
}
