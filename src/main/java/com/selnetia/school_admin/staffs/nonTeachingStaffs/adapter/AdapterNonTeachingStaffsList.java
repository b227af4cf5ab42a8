/*
 * Shows a list of Staff in a RecyclerView, one row per person with a name and an employee id, and
 * reports row taps to an optional listener. The adapter keeps the list reference it is given, so
 * removeItem and restoreItem change the caller's list and then notify the view about the single
 * position that changed. Each ViewHolder binds its views with ButterKnife when created and
 * attaches one click listener that reads the adapter's listener at click time.
 */
package com.selnetia.school_admin.staffs.nonTeachingStaffs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterNonTeachingStaffsList extends RecyclerView.Adapter<AdapterNonTeachingStaffsList.ViewHolder> {

    private List<Staff> mNonTeachingStaffsList;
    private Context mContext;

    //helper listener
    private StaffsListItemListener mStaffsListItemListener;

    /**
     * With this constructor no listener is set, so taps on rows do nothing.
     */
    public AdapterNonTeachingStaffsList(Context mContext, List<Staff> mNonTeachingStaffsList) {
        this.mContext = mContext;
        this.mNonTeachingStaffsList = mNonTeachingStaffsList;
    }

    public AdapterNonTeachingStaffsList(Context mContext, List<Staff> mNonTeachingStaffsList, StaffsListItemListener mStaffsListItemListener) {
        this.mContext = mContext;
        this.mNonTeachingStaffsList = mNonTeachingStaffsList;
        this.mStaffsListItemListener = mStaffsListItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_non_teaching_staffs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsList)) {
            Staff teachingStaff = mNonTeachingStaffsList.get(position);
            holder.tvTeachingStaffsName.setText(teachingStaff.getFirstName()+" "+AppUtil.isStringEmpty(teachingStaff.getLastName()));
            holder.tvEmployeeId.setText(teachingStaff.getEmployeeId());
        }
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared list, so changes made through removeItem or
        // restoreItem show up at once.
        return mNonTeachingStaffsList.size();
    }

    /**
     * Returns the remaining size; for example, with 3 items, removing position 1 returns 2, and 0
     * means the list is now empty. The position must be in range, or List.remove throws.
     */
    public int removeItem(int position) {
        mNonTeachingStaffsList.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);

        return mNonTeachingStaffsList.size();
    }

    /**
     * The position may be anywhere from 0 to the current size; inserting at the size appends the
     * item at the end.
     */
    public void restoreItem(Staff  item, int position) {
        mNonTeachingStaffsList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    private Staff  getItemAt(int position) {
        return mNonTeachingStaffsList.get(position);
    }

    /*---------Helper Interfaces------------------*/
    public interface StaffsListItemListener {
        void onViewItem(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutStaffsItem)
        LinearLayout layoutNonTeachingStaffsItem;
        @BindView(R.id.tvEmployeeId)
        TextView tvEmployeeId;
        @BindView(R.id.tvStaffsName)
        TextView tvTeachingStaffsName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            /*Set Click listeners*/
            layoutNonTeachingStaffsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This check is what lets the two-argument constructor leave the listener
                    // unset.
                    if (mStaffsListItemListener != null) {
                        // getAdapterPosition gives the row's position at click time. It can be
                        // RecyclerView.NO_POSITION (-1) while adapter updates are still pending.
                        mStaffsListItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
