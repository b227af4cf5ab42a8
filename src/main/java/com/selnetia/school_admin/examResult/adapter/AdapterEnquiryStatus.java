/*
 * RecyclerView adapter that draws each status in the given list as a card whose text, icon and
 * background colour all come from the status string. It reports taps through
 * EnquiryStatusItemListener. The list is held by reference, so callers must notify the adapter
 * after changing it.
 */
package com.selnetia.school_admin.examResult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.model.Enquiry;

import java.util.List;

/**
 * One row per enquiry status the user can pick, with the status's icon and colour.
 */
public class AdapterEnquiryStatus extends RecyclerView.Adapter<AdapterEnquiryStatus.ViewHolder> {

    private Context mContext;
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<Enquiry.EnquiryStatus> mEnquiryStatusList;
    private EnquiryStatusItemListener mEnquiryStatusItemListener;

    public AdapterEnquiryStatus(Context context, List<Enquiry.EnquiryStatus> enquiryStatusList, EnquiryStatusItemListener enquiryStatusItemListener) {
        this.mContext = context;
        this.mEnquiryStatusList = enquiryStatusList;
        this.mEnquiryStatusItemListener = enquiryStatusItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enquiry_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Enquiry.EnquiryStatus enquiryStatus = mEnquiryStatusList.get(position);
        // The status text ("Approved", "Pending", "Rejected") doubles as the key: the lookups
        // ignore case.
        holder.tvStatus.setText(enquiryStatus.getStatus());
        holder.ivStatus.setImageDrawable(Constant.StatusTypes.getStatusIconByKey(enquiryStatus.getStatus(), mContext));
        holder.cvStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(enquiryStatus.getStatus(), mContext));
    }

    @Override
    public int getItemCount() {
        return mEnquiryStatusList.size();
    }

    public interface EnquiryStatusItemListener {
        /**
         * position is the adapter position at the time of the tap, which is
         * RecyclerView.NO_POSITION (-1) while the row is being removed or before a pending layout
         * runs.
         */
        void onViewItem(View view, int position);
    }

    /**
     * Not static, so each holder's click handler can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cvStatus;
        ImageView ivStatus;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            cvStatus = itemView.findViewById(R.id.cvEnquiryStatus);
            ivStatus = itemView.findViewById(R.id.ivEnquiryStatus);
            tvStatus = itemView.findViewById(R.id.tvEnquiryStatus);
            itemView.setOnClickListener(v -> {
                // A null listener is allowed and leaves the rows without an effect on tap.
                if (mEnquiryStatusItemListener != null) {
                    // The position is read at tap time rather than stored at bind time, so it
                    // stays correct after items are inserted or moved.
                    mEnquiryStatusItemListener.onViewItem(v, getAdapterPosition());
                }
            });
        }
    }
}
