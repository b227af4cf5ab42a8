/*
 * Shows a list of Holiday objects in a RecyclerView with the shared item_event row layout, one row
 * per list entry. onBindViewHolder fills each row with the name, a start-to-end date range
 * reformatted through CalendarUtil, and a fixed holiday label and colour. removeItem and
 * restoreItem change the caller's list in place and notify the RecyclerView of the single changed
 * position, so a row can be removed and later put back in the same place. Row taps pass through a
 * label check before they can reach the optional HolidayItemListener.
 */
package com.selnetia.school_admin.eventsAndHolidays.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.Holiday;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;

import java.util.List;

public class AdapterHolidays extends RecyclerView.Adapter<AdapterHolidays.ViewHolder> {
    /**
     * The list passed in by the caller is used directly, so removeItem and restoreItem change the
     * caller's list as well.
     */
    private List<Holiday> mHolidayList;
    private Context mContext;
    /**
     * Null when the two-argument constructor is used; the click handler checks for null before
     * calling it.
     */
    private HolidayItemListener mHolidayItemListener;


    public AdapterHolidays(Context context, List<Holiday> holidayList, HolidayItemListener holidayItemListener) {
        this.mHolidayList = holidayList;
        this.mContext = context;
        this.mHolidayItemListener = holidayItemListener;
    }

    public AdapterHolidays(Context context, List<Holiday> holidayList) {
        this.mHolidayList = holidayList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled row keeps the text and colour of its previous
        // bind.
        Holiday holiday = mHolidayList.get(position);
        if (holiday != null) {
            holder.tvTitle.setText(holiday.getName());
            // Both dates are read with DATE_FORMAT_DD_MM_YYYY, rewritten with USER_DATE_FORMAT2
            // and joined with " - ".
            holder.tvDate.setText(CalendarUtil.parse(holiday.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2)
                    + " - " + CalendarUtil.parse(holiday.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
            holder.cvHolidayType.setCardBackgroundColor(ContextUtil.getColor(R.color.event_holiday));
            // Every bound row gets the "Holiday" label, which the click handler compares against,
            // so taps on bound rows are not forwarded to mHolidayItemListener.
            holder.tvHolidayType.setText("Holiday");
        }
    }

    @Override
    public int getItemCount() {
        return mHolidayList.size();
    }

    /**
     * Returns how many items remain, so a caller can see when the list has become empty; position
     * must lie in 0..size-1 or List.remove throws.
     */
    public int removeItem(int position) {
        mHolidayList.remove(position);
        notifyItemRemoved(position);
        return mHolidayList.size();
    }

    /**
     * position may range from 0 to the current size; passing the item's former index puts it back
     * in its old slot.
     */
    public void restoreItem(Holiday holiday, int position) {
        mHolidayList.add(position, holiday);
        notifyItemInserted(position);
    }

    private Holiday getItemAt(int position) {
        return mHolidayList.get(position);
    }

    public interface HolidayItemListener {
        void onViewItem(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvEventType)
        TextView tvHolidayType;
        @BindView(R.id.cvEventType)
        CardView cvHolidayType;
        @BindView(R.id.layoutEventsAndHolidays)
        LinearLayout layoutHolidays;
        @BindView(R.id.viewBackgroundDelete)
        RelativeLayout viewBackgroundDelete;
        @BindView(R.id.viewBackgroundEdit)
        RelativeLayout viewBackgroundEdit;
        @BindView(R.id.foregroundEvent)
        LinearLayout foregroundHoliday;


        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The handler reads the label and the adapter position at click time, so it acts on
            // whichever row the recycled holder shows then.
            layoutHolidays.setOnClickListener(view -> {
                if (mHolidayItemListener != null && !tvHolidayType.getText().toString().equals("Holiday")) {
                    mHolidayItemListener.onViewItem(view, getAdapterPosition());
                }
            });
        }
    }
}
