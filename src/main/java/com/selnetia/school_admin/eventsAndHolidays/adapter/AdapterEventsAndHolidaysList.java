/*
 * Shows a mixed list of EventsAndHolidays entries in a RecyclerView with the shared item_event row
 * layout. Each item's type string sets both the label and the badge colour, and the row click
 * handler reads that label back, so holiday rows do not report taps. removeItem, restoreItem and
 * getItemAt work on the caller's list by position and notify the RecyclerView of the single
 * change, so a swiped entry can be read, removed and put back in its old slot. Taps on other rows
 * go to the optional EventsAndHolidaysItemListener with the holder's current adapter position.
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
import com.selnetia.school_admin.model.EventsAndHolidays;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;

import java.util.List;

public class AdapterEventsAndHolidaysList extends RecyclerView.Adapter<AdapterEventsAndHolidaysList.ViewHolder> {
    private List<EventsAndHolidays> mEventsAndHolidaysList;
    /**
     * Null when the two-argument constructor is used; the row click handler checks for null and
     * then ignores taps.
     */
    private EventsAndHolidaysItemListener mEventsItemListener;
    private Context mContext;

    public AdapterEventsAndHolidaysList(Context context, List<EventsAndHolidays> eventsAndHolidaysList, EventsAndHolidaysItemListener itemListener) {
        this.mContext = context;
        this.mEventsAndHolidaysList = eventsAndHolidaysList;
        this.mEventsItemListener = itemListener;
    }

    public AdapterEventsAndHolidaysList(Context context, List<EventsAndHolidays> eventsAndHolidaysList) {
        this.mContext = context;
        this.mEventsAndHolidaysList = eventsAndHolidaysList;
    }

    @Override
    public AdapterEventsAndHolidaysList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through mContext rather than the parent's context, so the row takes its theme
        // from the context given to the constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_event, parent, false);

        return new AdapterEventsAndHolidaysList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterEventsAndHolidaysList.ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled row keeps the text and colour of its previous
        // bind.
        EventsAndHolidays eventsAndHolidays = mEventsAndHolidaysList.get(position);
        if (eventsAndHolidays != null) {
            holder.tvTitle.setText(eventsAndHolidays.getTitle());
            // Both dates are read with DATE_FORMAT_DD_MM_YYYY, rewritten with USER_DATE_FORMAT2
            // and joined as "from - to".
            holder.tvDate.setText(String.format("%s - %s",
                    CalendarUtil.parse(eventsAndHolidays.getFromDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2),
                    CalendarUtil.parse(eventsAndHolidays.getToDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2)));
            // getType() must not return null or equals throws a NullPointerException. Only the
            // exact string "Holiday" gets the holiday colour; any other value, such as "holiday"
            // or "Exam", gets the normal event colour.
            if (eventsAndHolidays.getType().equals("Holiday")) {
                holder.cvEventType.setCardBackgroundColor(ContextUtil.getColor(R.color.event_holiday));
            } else {
                holder.cvEventType.setCardBackgroundColor(ContextUtil.getColor(R.color.event_normal));
            }
            // The label shows the raw type string, and the click handler compares this text, so a
            // row showing "Holiday" does not forward taps.
            holder.tvEventType.setText(eventsAndHolidays.getType());

        }

    }

    @Override
    public int getItemCount() {
        return mEventsAndHolidaysList.size();
    }

    /**
     * Returns how many items remain, so a caller can tell when the list has become empty; position
     * must lie in 0..size-1 or List.remove throws.
     */
    public int removeItem(int position) {
        mEventsAndHolidaysList.remove(position);
        notifyItemRemoved(position);
        return mEventsAndHolidaysList.size();
    }

    /**
     * position may range from 0 to the current size; passing the index the item had before
     * removeItem restores it to its old slot.
     */
    public void restoreItem(EventsAndHolidays item, int position) {
        mEventsAndHolidaysList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    /**
     * Public so a caller can keep the entry at a position before removeItem and hand it back to
     * restoreItem later; throws for an index outside the list.
     */
    public EventsAndHolidays getItemAt(int position) {
        return mEventsAndHolidaysList.get(position);
    }

    public interface EventsAndHolidaysItemListener {
        void onViewItem(View view, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvEventType)
        TextView tvEventType;
        @BindView(R.id.cvEventType)
        CardView cvEventType;
        @BindView(R.id.layoutEventsAndHolidays)
        LinearLayout layoutEventsAndHolidays;
        @BindView(R.id.viewBackgroundDelete)
        RelativeLayout viewBackgroundDelete;
        @BindView(R.id.viewBackgroundEdit)
        RelativeLayout viewBackgroundEdit;
        @BindView(R.id.foregroundEvent)
        LinearLayout foregroundEvent;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Set once per holder, the handler reads the label and the adapter position at click
            // time, so it acts on whichever item the recycled holder shows then.
            layoutEventsAndHolidays.setOnClickListener(view -> {
                if (mEventsItemListener != null && !tvEventType.getText().toString().equals("Holiday")) {
                    mEventsItemListener.onViewItem(view, getAdapterPosition());
                }
            });

        }
    }
}
