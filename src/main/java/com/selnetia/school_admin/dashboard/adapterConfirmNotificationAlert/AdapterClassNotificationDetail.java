/*
 * Feeds a RecyclerView with one card per ClassData entry, inflating the shared
 * item_notification_detail row and writing a label into its text view. The label is the plain
 * class name, or, when the adapter was built with the source tag "SectionNotification", the class
 * name followed by its selected sections in parentheses. removeItem and restoreItem edit the list
 * the caller passed in and then notify the view, so rows and list move together. Taps on a card go
 * through the holder's click listener to an optional ClassNotificationItemListener.
 */
package com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert;

import android.content.Context;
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
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.List;

/**
 * Adapter used for display  Class Name
 */

public class AdapterClassNotificationDetail extends RecyclerView.Adapter<AdapterClassNotificationDetail.ViewHolder> {

    private Context mContext;

    private List<ClassData> mClassDataList;

    private ClassNotificationItemListener mClassNotificationItemListener;

    /**
     * Source tag; only the exact value "SectionNotification" turns on the class-with-sections
     * label, and the two-argument constructor leaves it null, which gives the plain class name.
     */
    private String SOURCE_FROM;

    public AdapterClassNotificationDetail(Context context, List<ClassData> classDataList ) {
        this.mContext = context;
        this.mClassDataList = classDataList;
    }

    public AdapterClassNotificationDetail(Context context, List<ClassData> classDataList,String mSOURCE_FROM ) {
        this.mContext = context;
        this.mClassDataList = classDataList;
        this.SOURCE_FROM = mSOURCE_FROM;
    }



    @NonNull
    @Override
    public AdapterClassNotificationDetail.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterClassNotificationDetail.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            ClassData classData = mClassDataList.get(position);
            if (TextUtil.isValidString(SOURCE_FROM)
                    && SOURCE_FROM.equals("SectionNotification")){
                    if (TextUtil.isValidString(classData.getClassName())) {
                        // Joins the names of selected sections with ", ": the delimiter is empty
                        // before the first match and set after it, so no leading comma appears.
                        // For class "5" with sections A selected, B not, and C selected, the label
                        // is "5 ( A, C ) "; with none selected it is "5 (  ) ".
                        StringBuilder builder = new StringBuilder();
                        String delimiter = "";

                        for (ClassData.Section section : classData.getSectionList()) {
                            if (section.isSelected()) {
                                builder.append(delimiter).append(section.getSectionName());
                                delimiter = ", ";
                            }
                        }
                        holder.tvNotificationName.setText(classData.getClassName() + " ( " + builder.toString() + " ) ");
                    } else {
                        holder.tvNotificationName.setText("");
                    }
            }else {
                // Any other tag, or none, shows just the class name; an invalid name writes empty
                // text so a recycled holder does not keep an earlier row's label.
                if (TextUtil.isValidString(classData.getClassName())) {
                    holder.tvNotificationName.setText(classData.getClassName());
                } else {
                    holder.tvNotificationName.setText("");
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // Counts straight from the shared list, so it reflects every removeItem and restoreItem
        // call.
        return mClassDataList.size();
    }

    /**
     * Removes the row from the caller's list, tells the RecyclerView only that one row left, and
     * returns the new size; removing index 1 of 3 returns 2.
     */
    public int removeItem(int position) {
        mClassDataList.remove(position);
        notifyItemRemoved(position);
        return mClassDataList.size();
    }

    /**
     * Reinserts a model and shifts later rows down; passing back the index removeItem used puts
     * the row where it was.
     */
    public void restoreItem(ClassData model, int position) {
        mClassDataList.add(position, model);
        notifyItemInserted(position);
    }

    private ClassData getItemAt(int position) {
        return mClassDataList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutNotification)
        CardView layoutStaffNotification;

        @BindView(R.id.tvNotificationName)
        TextView tvNotificationName;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound before the listener below is attached, since it is set on
            // layoutStaffNotification.
            ButterKnife.bind(this, itemView);

            //bind onClick
            layoutStaffNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the holder's position at click time, not the one it was bound at, so
                    // taps stay right after rows shift; it can be RecyclerView.NO_POSITION (-1)
                    // while a change is pending.
                    if (mClassNotificationItemListener != null)
                        mClassNotificationItemListener.onViewItem(v, getAdapterPosition());
                }
            });

        }


    }


    public interface ClassNotificationItemListener {
        void onViewItem(View v, int position);
    }
}
