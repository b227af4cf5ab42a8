/*
 * Adapter listing Staff entries as birthday rows, each showing first name, designation and a fixed
 * profile picture. It works on the caller's list directly: removeItem and restoreItem edit that
 * list and post notifyItemRemoved or notifyItemInserted, so the view stays in step with the data.
 * An optional StaffBirthdayItemListener hears taps on a row with its adapter position.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterStaffBirthdayList extends RecyclerView.Adapter<AdapterStaffBirthdayList.ViewHolder> {

    private Context mContext;
    private List<Staff> mTeachingStaffsList;
    private StaffBirthdayItemListener mStaffBirthdayItemListener;

    public AdapterStaffBirthdayList(Context context, List<Staff> teachingStaffsList) {
        this.mContext = context;
        this.mTeachingStaffsList = teachingStaffsList;

    }

    /**
     * The listener may be null; clicks are then ignored.
     */
    public AdapterStaffBirthdayList(Context context, List<Staff> teachingStaffsList, StaffBirthdayItemListener staffBirthdayItemListener) {
        this.mContext = context;
        this.mTeachingStaffsList = teachingStaffsList;
        this.mStaffBirthdayItemListener = staffBirthdayItemListener;
    }

    @NonNull
    @Override
    public AdapterStaffBirthdayList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_birthday without attaching it, leaving RecyclerView to add the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_birthday, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterStaffBirthdayList.ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {
            // position is below getItemCount, so get stays in range while the list is not changed
            // between notify calls.
            Staff staff = mTeachingStaffsList.get(position);
            holder.tvName.setText(staff.getFirstName());
            // Every row gets the same iv_teacher_male drawable, whatever the staff entry holds.
            holder.civBirthdayProfile.setImageDrawable(mContext.getDrawable(R.drawable.iv_teacher_male));
            holder.tvDesignation.setText(staff.getDesignation());


        }
    }

    @Override
    public int getItemCount() {
        return mTeachingStaffsList.size();
    }

    /**
     * The list changes first and the notify call follows, so RecyclerView sees the shorter size.
     * The return value is the remaining count: four entries minus one gives 3.
     */
    public int removeItem(int position) {
        mTeachingStaffsList.remove(position);
        notifyItemRemoved(position);
        return mTeachingStaffsList.size();
    }

    /**
     * position must lie in 0..size; a larger one throws IndexOutOfBoundsException from List.add.
     */
    public void restoreItem(Staff item, int position) {
        mTeachingStaffsList.add(position, item);
        notifyItemInserted(position);
    }

    private Staff getItemAt(int position) {
        return mTeachingStaffsList.get(position);
    }

    public interface StaffBirthdayItemListener {

        void onViewItem(View view, int position);


    }


    /**
     * Inner class, so its click handler reaches mStaffBirthdayItemListener on the enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civBirthdayProfile)
        CircleImageView civBirthdayProfile;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesignation)
        TextView tvDesignation;
        @BindView(R.id.layouBirthdayList)
        LinearLayout layouBirthdayList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layouBirthdayList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStaffBirthdayItemListener != null) {
                        // The position is read at click time, not at bind time, so it reflects
                        // earlier inserts and removals; it may be NO_POSITION (-1).
                        mStaffBirthdayItemListener.onViewItem(v, getAdapterPosition());
                    }
                }
            });

        }
    }
}
