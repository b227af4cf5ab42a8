/*
 * Lists an enquiry's Enquiry.Result entries, one row per subject with its marks shown as actual
 * over maximum. Rows take no clicks. Like AdapterEnquiry, it keeps the caller's list, so
 * removeItem and restoreItem change that list and notify the view of the single row affected.
 */
package com.selnetia.school_admin.enquiry.adapter;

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
import com.selnetia.school_admin.model.Enquiry;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.List;

public class AdapterMarksObtained extends RecyclerView.Adapter<AdapterMarksObtained.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list instance; edits here are visible to whoever passed it in.
     */
    private List<Enquiry.Result> enquiryResult;

    public AdapterMarksObtained(Context mContext, List<Enquiry.Result> enquiryResult) {
        this.mContext = mContext;
        this.enquiryResult = enquiryResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enquiry_marks_obtained, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(enquiryResult)) {
            Enquiry.Result enquiryResult1 = enquiryResult.get(position);
            holder.tvSubject.setText(enquiryResult1.getSubject());
            // String concatenation, e.g. actual 45 and max 50 show as "45/50".
            holder.tvMarksObtained.setText(enquiryResult1.getActualMarks() + "/" + enquiryResult1.getMaxMark());
        }
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions passed to onBindViewHolder.
        return enquiryResult.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutMarksObtained)
        LinearLayout layoutEnquiry;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvMarksObtained)
        TextView tvMarksObtained;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes the item at the given position and notifies the adapter
     *
     * @return the remaining item count
     */
    public int removeItem(int position) {
        // Index-based removal; returns the size after removal, e.g. 4 results leave 3.
        enquiryResult.remove(position);
        notifyItemRemoved(position);
        return enquiryResult.size();
    }

    /**
     * Inserts the item at the given position and notifies the adapter
     */
    public void restoreItem(Enquiry.Result enquiry, int position) {
        // Adding at the position removeItem used restores the original order.
        enquiryResult.add(position, enquiry);
        notifyItemInserted(position);
    }

    /**
     * Returns the result at the given position
     *
     * @param position adapter position
     * @return enquiryResult object
     */
    private Enquiry.Result getItemAt(int position) {
        return enquiryResult.get(position);
    }
}
