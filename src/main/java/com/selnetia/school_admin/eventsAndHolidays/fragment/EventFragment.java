/*
 * Shows the school's events in a swipeable list on a pager page: selecting the page fetches events
 * through CommunicationManager, and the EventSubscriber callbacks rebuild the list or remove a
 * deleted row. A left swipe asks for confirmation and sends a delete request, remembering the
 * event in mRecentlyRemovedEvent so the delete callback can find its row. A right swipe opens
 * AddNewEventActivity for editing, and a returned result code of 1 or 2 reloads the list; tapping
 * a row opens EventDetailActivity. Progress is shown before each request and hidden in the
 * completion callbacks or when there is no network.
 */
package com.selnetia.school_admin.eventsAndHolidays.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.EventDeleteResponse;
import com.selnetia.school_admin.api.response.EventPostResponse;
import com.selnetia.school_admin.api.response.EventPutResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;
import com.selnetia.school_admin.api.subscriber.EventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.eventsAndHolidays.AddNewEventActivity;
import com.selnetia.school_admin.eventsAndHolidays.EventDetailActivity;
import com.selnetia.school_admin.eventsAndHolidays.adapter.AdapterEvents;
import com.selnetia.school_admin.eventsAndHolidays.adapter.EventRecyclerItemTouchHelper;
import com.selnetia.school_admin.model.Event;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EventFragment extends AppFragment implements PageSelectedListener, EventRecyclerItemTouchHelper.RecyclerItemTouchHelperListener, EventSubscriber {
    /**
     * Both codes are compared with the result code in onActivityResult, so a finished screen
     * returning 1 or 2 makes the list reload.
     */
    public static final int UPDATE_REQUEST_CODE = 2;
    public static final int ADD_REQUEST_CODE = 1;

    public static final String LOG_TAG = "EventFragment";

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;

    /**
     * Replaced by the server's list on each successful load; swipe and tap positions index into
     * it.
     */
    private List<Event> mEventList = new ArrayList<>();
    private AdapterEvents mAdapterEvents;
    /**
     * Set only when a delete request is actually sent, and looked up again by
     * onDeleteEventCompleted to find the row to remove.
     */
    private Event mRecentlyRemovedEvent;
    /**
     * Created once and reattached after each reload, so the list keeps a single swipe callback.
     */
    private ItemTouchHelper mItemTouchHelper;

    public static EventFragment studentInstance() {
        Bundle args = new Bundle();

        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPageSelected(int position) {
        // Fetches afresh every time the page becomes visible, so returning to the tab refreshes
        // the list.
        loadEvent();
    }

    @Override
    public void onPageUnSelected() {

    }

    private void loadEvent() {
        // Progress is shown before the network check so both paths hide it: right here when
        // offline, otherwise in onGetEventsCompleted.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getEvents(true, this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerEvents() {
        // A new adapter is built from the current mEventList on every load; an empty result shows
        // layoutEmpty and detaches the adapter.
        if (AppUtil.isListNotEmpty(mEventList)) {
            layoutEmpty.setVisibility(View.GONE);
            rvEvents.setLayoutManager(new LinearLayoutManager(mActivity));
            rvEvents.setNestedScrollingEnabled(false);
            mAdapterEvents = new AdapterEvents(mActivity, mEventList, mEventsItemListener);
            rvEvents.setAdapter(mAdapterEvents);
            // adding item touch helper for left (delete) and right (edit) swipes
            if (mItemTouchHelper == null) {
                ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new EventRecyclerItemTouchHelper(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this, mActivity);
                mItemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
            }
            mItemTouchHelper.attachToRecyclerView(rvEvents);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
            rvEvents.setAdapter(null);
        }
    }

    /**
     * Opens the detail screen for a tapped row, passing the Event at that position as an extra.
     */
    private AdapterEvents.EventsItemListener mEventsItemListener = new AdapterEvents.EventsItemListener() {
        @Override
        public void onViewItem(View v, int position) {
            Intent intent = new Intent(mActivity, EventDetailActivity.class);
            intent.putExtra("Source", "EventsAndHolidaysActivity");
            intent.putExtra("EventsAndHolidays", mEventList.get(position));
            startActivity(intent);

        }
    };

    public void onEditEventService(Event event) {
        Intent intent = new Intent(mActivity, AddNewEventActivity.class);
        intent.putExtra("EventsAndHolidays", event);
        intent.putExtra("Source", "UpdateEvent");
        startActivityForResult(intent, UPDATE_REQUEST_CODE);
        // Rebinds the rows so the row swiped off screen is drawn back in place while the editor
        // opens.
        mAdapterEvents.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == UPDATE_REQUEST_CODE || resultCode == ADD_REQUEST_CODE) {
            loadEvent();
        }
    }

    @Override
    public void onSwipedEvent(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        // Left swipe means delete, guarded by the holder type; the event is captured before the
        // dialog, so the answer acts on the swiped event.
        if (direction == ItemTouchHelper.LEFT && viewHolder instanceof AdapterEvents.ViewHolder) {
            final Event deletedItem = mEventList.get(viewHolder.getAdapterPosition());
            int deletedIndex = viewHolder.getAdapterPosition();

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(R.string.title_dialog_box_delete);
            builder.setMessage(R.string.msg_dialog_box_delete);
            builder.setIcon(R.drawable.ic_delete_black);
            builder.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Progress shows at once; without network it is hidden again and nothing is
                    // sent, so the row simply stays in the list.
                    showProgress();
                    if (AppUtil.isNetworkAvailable(mActivity)) {
                        mRecentlyRemovedEvent = deletedItem;
                        CommunicationManager.getInstance().deleteEvents(deletedItem.getEventId(), EventFragment.this);
                    } else {
                        hideProgress();
                    }
                }
            });
            builder.setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Declining sends nothing and leaves mRecentlyRemovedEvent unchanged.
                    dialog.cancel();
                    mAdapterEvents.notifyDataSetChanged();
                }
            });
            // Rebinding before the dialog appears brings the swiped row back, so it stays visible
            // whatever the answer.
            mAdapterEvents.notifyDataSetChanged();
            builder.show();
        }
        // Right swipe opens the editor for the event at the swiped position.
        if (direction == ItemTouchHelper.RIGHT) {
            onEditEventService(mEventList.get(viewHolder.getAdapterPosition()));
        }
    }


    /* = = = = = = = = = = = = Server Call = = = = = = = = = = = = */

    @Override
    public void onGetEventsCompleted(EventsGetResponse response) {
        hideProgress();
        // A null response gets a generic error toast; an unsuccessful one shows the server's
        // message and keeps the current list.
        if (response != null) {
            if (response.isSuccess()) {
                mEventList = response.getData();
                setRecyclerEvents();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    /**
     * Left empty; this fragment only issues get and delete requests.
     */
    @Override
    public void onPostEventCompleted(EventPostResponse response) {

    }

    @Override
    public void onPutEventCompleted(EventPutResponse response) {

    }

    @Override
    public void onDeleteEventCompleted(EventDeleteResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Removes the row of the event confirmed for deletion, and only on server success.
                int removedIndex = mEventList.indexOf(mRecentlyRemovedEvent);
                // indexOf gives -1 when the event is not found in mEventList, for instance if a
                // reload replaced the list before the reply arrived; then nothing is removed and
                // the list is only rebound.
                if (removedIndex >= 0) {
                    mAdapterEvents.removeItem(removedIndex);
                }
                mAdapterEvents.notifyDataSetChanged();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());

            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

}
