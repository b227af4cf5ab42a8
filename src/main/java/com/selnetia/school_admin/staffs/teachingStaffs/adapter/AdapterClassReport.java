/*
 * Shows per-class pass and fail counts in a RecyclerView, one row for each ClassResult. The
 * adapter keeps the caller's list and changes it in place through removeItem and restoreItem,
 * notifying the RecyclerView after each change. Row clicks go to an optional
 * ClassReportItemListener together with the row's current adapter position.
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

import java.util.List;

public class AdapterClassReport extends RecyclerView.Adapter<AdapterClassReport.ViewHolder> {

  private Context mContext;
  private List<Staff.ClassReport.ClassResult> mMarkLists;
  private ClassReportItemListener mClassReportItemListener;

  /**
   * With this constructor no listener is set, so row clicks do nothing because the click handler
   * checks for null.
   */
  public AdapterClassReport(Context mContext, List<Staff.ClassReport.ClassResult> mMarkLists) {
    this.mMarkLists = mMarkLists;
    this.mContext = mContext;
  }

  public AdapterClassReport(Context mContext, List<Staff.ClassReport.ClassResult> mMarkLists, ClassReportItemListener mClassReportItemListener) {
    this.mMarkLists = mMarkLists;
    this.mContext = mContext;
    this.mClassReportItemListener = mClassReportItemListener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_report, parent, false);
    return new ViewHolder(holderView);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    final Staff.ClassReport.ClassResult classResult = mMarkLists.get(position);

    // A null entry leaves the holder's views untouched, so a recycled holder keeps the text from
    // the row it showed before.
    if (classResult != null) {

      holder.tvClassName.setText(classResult.getClassName());
      holder.tvPassCount.setText(classResult.getPassCount());
      holder.tvFailCount.setText(classResult.getFailCount());
    }

  }

  @Override
  public int getItemCount() {
    return mMarkLists.size();
  }

  /**
   * position must be a valid index or List.remove throws. The returned size lets the caller see
   * when the list has become empty, for example after removing the last of one item, which returns
   * 0.
   */
  public int removeItem(int position) {

    mMarkLists.remove(position);
    notifyItemRemoved(position);

    return mMarkLists.size();
  }

  /**
   * Counterpart of removeItem: removing at index 2 and then restoring the same item at 2 puts it
   * back in its old place and animates the insertion.
   */
  public void restoreItem(Staff.ClassReport.ClassResult classResult, int position) {

    mMarkLists.add(position, classResult);
    notifyItemInserted(position);
  }


  private Staff.ClassReport.ClassResult getItemAt(int position) {

    return mMarkLists.get(position);
  }

  public interface ClassReportItemListener {

    void onViewItem(View view, int position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutClassReport)
    LinearLayout layoutClassReport;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.tvPassCount)
    TextView tvPassCount;
    @BindView(R.id.tvFailCount)
    TextView tvFailCount;

    ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      layoutClassReport.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          if (mClassReportItemListener != null) {

            // The position is read at click time rather than at bind time, so it reflects later
            // removals and insertions. It is RecyclerView.NO_POSITION (-1) if the holder is no
            // longer part of the adapter.
            mClassReportItemListener.onViewItem(view, getAdapterPosition());
          }
        }
      });
    }
  }
}
