/*
 * Shows one row per FeeCollection in a RecyclerView, with the term name, the paid and unpaid
 * values and a reformatted due date. Rows are inflated from item_fee_report_list and bound by
 * ButterKnife. The list passed in is kept by reference, so removeItem and restoreItem change the
 * caller's list and then notify the view. Taps on the paid or not-paid area of a row go to an
 * optional FeeDetailItemListener, together with the row's adapter position.
 */
package com.selnetia.school_admin.feeCollection.adapter;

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
import com.selnetia.school_admin.model.FeeCollection;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.List;

public class AdapterFeeDetail extends RecyclerView.Adapter<AdapterFeeDetail.ViewHolder> {

    /**
     * Shared with the caller, not copied. getItemCount calls size() on it, so it must not be null.
     */
    private List<FeeCollection> mFeeCollectionList;
    private Context mContext;
    /**
     * Null when the two-argument constructor is used; the click handlers then do nothing.
     */
    private FeeDetailItemListener mFeeDetailItemListener;


    public AdapterFeeDetail(Context context, List<FeeCollection> feeCollectionList) {
        mContext = context;
        this.mFeeCollectionList = feeCollectionList;
    }

    public AdapterFeeDetail(Context context, List<FeeCollection> feeCollectionList, FeeDetailItemListener feeDetailItemListener) {
        mContext = context;
        this.mFeeCollectionList = feeCollectionList;
        this.mFeeDetailItemListener = feeDetailItemListener;
    }

    @NonNull
    @Override
    public AdapterFeeDetail.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater listViewLayout = LayoutInflater.from(mContext);
        View view = listViewLayout.inflate(R.layout.item_fee_report_list, parent, false);
        return new AdapterFeeDetail.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFeeDetail.ViewHolder holder, final int position) {
        // Binding is skipped when AppUtil reports the list empty, so the row keeps its previous
        // text.
        if (AppUtil.isListNotEmpty(mFeeCollectionList)) {
            final FeeCollection feeCollection = mFeeCollectionList.get(position);
            holder.tvTerm.setText(feeCollection.getTermName());
            // Prefixing with an empty string turns the value into a String for display.
            holder.tvPaid.setText("" + feeCollection.getPaid());
            holder.tvNotPaid.setText("" + feeCollection.getUnpaid());
            // The stored due date is parsed with DATE_FORMAT_DD_MM_YYYY and rewritten in
            // USER_DATE_FORMAT2 before the "Due : " label is added.
            holder.tvDueDate.setText("Due : " + CalendarUtil.parse(feeCollection.getDueDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
        }
    }


    @Override
    public int getItemCount() {
        return mFeeCollectionList.size();
    }


    /**
     * Returns the size after removal, so a caller can tell when the list has become empty. An
     * invalid position makes List.remove throw.
     */
    public int removeItem(int position) {
        mFeeCollectionList.remove(position);
        notifyItemRemoved(position);
        return mFeeCollectionList.size();
    }

    /**
     * Inverse of removeItem: putting the removed item back at its old index brings back the same
     * row.
     */
    public void restoreItem(FeeCollection item, int position) {
        mFeeCollectionList.add(position, item);
        notifyItemInserted(position);
    }

    private FeeCollection getItemAt(int position) {
        return mFeeCollectionList.get(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutPaid)
        LinearLayout layoutPaid;
        @BindView(R.id.layoutNotPaid)
        LinearLayout layoutNotPaid;
        @BindView(R.id.tvPaid)
        TextView tvPaid;
        @BindView(R.id.tvNotPaid)
        TextView tvNotPaid;
        @BindView(R.id.tvTerm)
        TextView tvTerm;
        @BindView(R.id.tvDueDate)
        TextView tvDueDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            layoutPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFeeDetailItemListener != null) {
                        // getAdapterPosition is read at tap time, so the position reflects later
                        // inserts and removals. It can be RecyclerView.NO_POSITION while a row is
                        // being removed.
                        mFeeDetailItemListener.onPaidItem(v, getAdapterPosition());
                    }
                }
            });

            layoutNotPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFeeDetailItemListener != null) {
                        mFeeDetailItemListener.onNotPaidItem(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface FeeDetailItemListener {
        public void onPaidItem(View view, int position);

        public void onNotPaidItem(View view, int position);
    }
}
