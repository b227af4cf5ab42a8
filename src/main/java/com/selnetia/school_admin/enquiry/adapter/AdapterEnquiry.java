/*
 * Turns a list of Enquiry into rows showing the father's name, the student's name, a reformatted
 * enquiry date and the enquired-for class, and reports row taps through EnquiryListItemListener.
 * The adapter keeps the caller's list reference, so removeItem and restoreItem change that same
 * list and then notify the RecyclerView of the single row that moved.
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
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

public class AdapterEnquiry extends RecyclerView.Adapter<AdapterEnquiry.ViewHolder> {

    private Context mContext;
    /**
     * The reference passed in, not a copy; changes made by the caller or by this adapter are
     * shared.
     */
    private List<Enquiry> mEnquiryList;
    private EnquiryListItemListener mEnquiryListItemListener;

    public interface EnquiryListItemListener {
        void onViewItem(View view, int position);
    }

    /**
     * Leaves mEnquiryListItemListener unset; only the three-argument constructor sets it.
     */
    public AdapterEnquiry(Context mContext, List<Enquiry> mEnquiryList) {
        this.mContext = mContext;
        this.mEnquiryList = mEnquiryList;
    }

    public AdapterEnquiry(Context mContext, List<Enquiry> mEnquiryList,
                          EnquiryListItemListener mEnquiryListItemListener) {
        this.mContext = mContext;
        this.mEnquiryList = mEnquiryList;
        this.mEnquiryListItemListener = mEnquiryListItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enquiry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (AppUtil.isListNotEmpty(mEnquiryList)) {
            Enquiry enquiry = mEnquiryList.get(position);
            holder.tvParentName.setText(enquiry.getFatherName());
            holder.tvStudentName.setText(enquiry.getStudentName());
            // Converts the raw enquired date from the DATE_FORMAT_DD_MM_YYYY pattern into
            // USER_DATE_FORMAT2 for display.
            holder.tvDate.setText(CalendarUtil.parse(enquiry.getEnquiredDate(),
                    CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
            holder.tvClassName.setText(enquiry.getEnquiredFor());
        }
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions passed to onBindViewHolder.
        return mEnquiryList.size();
    }

    /**
     * Non-static so each holder can reach the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutEnquiry)
        LinearLayout layoutEnquiry;
        @BindView(R.id.tvParentName)
        TextView tvParentName;
        @BindView(R.id.tvStudentName)
        TextView tvStudentName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvClassName)
        TextView tvClassName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutEnquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at click time, so it stays
                    // correct after removeItem or restoreItem shift rows.
                    mEnquiryListItemListener.onViewItem(view, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Removes the item at the given position and notifies the adapter
     *
     * @return the remaining item count
     */
    public int removeItem(int position) {
        // remove(int) removes by index; e.g. with 3 items, removeItem(1) drops the middle one and
        // returns 2.
        mEnquiryList.remove(position);
        notifyItemRemoved(position);
        return mEnquiryList.size();
    }

    /**
     * Inserts the item at the given position and notifies the adapter
     */
    public void restoreItem(Enquiry enquiry, int position) {
        // Calling this with the item and position that removeItem took puts the row back where it
        // was.
        mEnquiryList.add(position, enquiry);
        notifyItemInserted(position);
    }

    /**
     * Returns the enquiry at the given position
     *
     * @param position adapter position
     * @return mEnquiryList object
     */
    private Enquiry getItemAt(int position) {
        return mEnquiryList.get(position);
    }
}
