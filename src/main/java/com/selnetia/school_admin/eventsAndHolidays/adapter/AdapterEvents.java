/*
 * Shows a list of Event objects in a RecyclerView with the shared item_event row layout, one row
 * per list entry. onBindViewHolder fills each row with the title, a start-to-end date range
 * reformatted through CalendarUtil, and a fixed event label and colour. removeItem and restoreItem
 * change the caller's list in place and notify the RecyclerView of the single changed position, so
 * a swiped row can be taken out and later put back in the same place. Row taps go to the optional
 * EventsItemListener with the holder's current adapter position.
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
import com.selnetia.school_admin.model.Event;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;

import java.util.List;

public class AdapterEvents extends RecyclerView.Adapter<AdapterEvents.ViewHolder> {
    /**
     * The list passed in by the caller is used directly, so removeItem and restoreItem change the
     * caller's list, and changes made elsewhere need a notify call before they show.
     */
    private List<Event> mEventList;
    /**
     * Null when the two-argument constructor is used; the row click handler checks for null and
     * then does nothing.
     */
    private EventsItemListener mEventsItemListener;
    private Context mContext;

    public AdapterEvents(Context context, List<Event> eventList, EventsItemListener itemListener) {
        this.mEventList = eventList;
        this.mContext = context;
        this.mEventsItemListener = itemListener;
    }

    public AdapterEvents(Context context, List<Event> eventList) {
        this.mEventList = eventList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled row keeps whatever text and colour its previous
        // bind left in it.
        Event event = mEventList.get(position);
        if (event != null) {
            holder.tvTitle.setText(event.getName());
            // Both dates are read with DATE_FORMAT_DD_MM_YYYY, rewritten with USER_DATE_FORMAT2
            // and joined with " - ", so a one-day event shows the same date on both sides.
            holder.tvDate.setText(CalendarUtil.parse(event.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2)
                    + " - " + CalendarUtil.parse(event.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
            holder.cvEventType.setCardBackgroundColor(ContextUtil.getColor(R.color.event_normal));
            // Every row gets the "Event" label, so the "Holiday" test in the click handler never
            // blocks taps on rows bound by this adapter.
            holder.tvEventType.setText("Event");
        }
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    /**
     * Returns how many items remain, so a caller can see when the list has become empty; position
     * must lie in 0..size-1 or List.remove throws.
     */
    public int removeItem(int position) {
        mEventList.remove(position);
        notifyItemRemoved(position);
        return mEventList.size();
    }

    /**
     * position may range from 0 to the current size; passing the index an item had before
     * removeItem puts it back in its old slot.
     */
    public void restoreItem(Event event, int position) {
        mEventList.add(position, event);
        notifyItemInserted(position);
    }

    private Event getItemAt(int position) {
        return mEventList.get(position);
    }

    public interface EventsItemListener {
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
        LinearLayout layoutEvents;
        @BindView(R.id.viewBackgroundDelete)
        RelativeLayout viewBackgroundDelete;
        @BindView(R.id.viewBackgroundEdit)
        RelativeLayout viewBackgroundEdit;
        @BindView(R.id.foregroundEvent)
        LinearLayout foregroundEvent;


        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Set once per holder, the handler reads the label text and the adapter position at
            // click time, so it acts on whichever row the recycled holder shows then.
            layoutEvents.setOnClickListener(view -> {
                if (mEventsItemListener != null && !tvEventType.getText().toString().equals("Holiday")) {
                    mEventsItemListener.onViewItem(view, getAdapterPosition());
                }
            });
        }
    }
}
