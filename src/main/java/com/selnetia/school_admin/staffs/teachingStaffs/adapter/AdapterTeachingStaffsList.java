/*
 * Lists teaching staff in a RecyclerView, showing each staff member's name and employee id. The
 * caller's list is held by reference, and removeItem and restoreItem change it in place and notify
 * the view. Taps on a row reach an optional StaffsListItemListener along with the row's adapter
 * position.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.adapter;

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

import java.util.List;

public class AdapterTeachingStaffsList extends RecyclerView.Adapter<AdapterTeachingStaffsList.ViewHolder> {

  private Context mContext;
  private List<Staff> mTeachingStaffsList;
  private StaffsListItemListener mStaffsListItemListener;

  public AdapterTeachingStaffsList(Context mContext, List<Staff> mTeachingStaffsList) {
    this.mContext = mContext;
    this.mTeachingStaffsList = mTeachingStaffsList;
  }

  public AdapterTeachingStaffsList(Context mContext, List<Staff> mTeachingStaffsList, StaffsListItemListener mStaffsListItemListener) {
    this.mContext = mContext;
    this.mTeachingStaffsList = mTeachingStaffsList;
    this.mStaffsListItemListener = mStaffsListItemListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    // This adapter inflates rows with the context passed to its constructor, while
    // AdapterClassReport uses the parent's context.
    View holderView = LayoutInflater.from(mContext).inflate(R.layout.item_teaching_staffs_list, parent, false);
    return new ViewHolder(holderView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    // Rows are bound only when the list has items; otherwise the holder's views are left
    // unchanged.
    if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {

      final Staff staff = mTeachingStaffsList.get(position);
      // The displayed name is the first name, a space, and then the value AppUtil.isStringEmpty
      // returns for the last name.
      holder.tvTeachingStaffsName.setText(staff.getFirstName() + " " + AppUtil.isStringEmpty(staff.getLastName()));
      holder.tvEmployeeId.setText(staff.getEmployeeId());

    }
  }

  @Override
  public int getItemCount() {
    // The list must not be null, because its size is read directly here.
    return mTeachingStaffsList.size();
  }

  /**
   * position must be a valid index or List.remove throws. The size after removal is returned so
   * the caller can detect an empty list.
   */
  public int removeItem(int position) {

    mTeachingStaffsList.remove(position);
    notifyItemRemoved(position);

    return mTeachingStaffsList.size();
  }

  /**
   * Re-inserts a removed staff member at the given index, which may range from 0 to the current
   * size.
   */
  public void restoreItem(Staff staff, int position) {

    mTeachingStaffsList.add(position, staff);
    notifyItemInserted(position);
  }


  private Staff getItemAt(int position) {

    return mTeachingStaffsList.get(position);
  }

  public interface StaffsListItemListener {

    void onViewItem(View view, int position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutStaffsItem)
    LinearLayout layoutTeachingStaffsItem;
    @BindView(R.id.tvEmployeeId)
    TextView tvEmployeeId;
    @BindView(R.id.tvStaffsName)
    TextView tvTeachingStaffsName;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      layoutTeachingStaffsItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (mStaffsListItemListener != null) {
            // getAdapterPosition is evaluated at click time, so it follows earlier removals and
            // restores. It can be RecyclerView.NO_POSITION (-1) for a holder that is being
            // removed.
            mStaffsListItemListener.onViewItem(view, getAdapterPosition());
          }
        }
      });
    }
  }
}
