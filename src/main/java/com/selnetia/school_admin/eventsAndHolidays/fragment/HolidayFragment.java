/*
 * Shows the school's holidays in a swipeable list on a pager page: selecting the page fetches
 * holidays through CommunicationManager, and the HolidaySubscriber callbacks rebuild the list or
 * remove a deleted row. A left swipe asks for confirmation and sends a delete request, keeping the
 * holiday in mRecentlyRemovedHoliday so the delete callback can find its row. A right swipe opens
 * AddNewEventActivity with the holiday and an "UpdateHoliday" source, and a returned result code
 * of 1 or 2 reloads. Progress is shown before each request and hidden in the completion callbacks
 * or when there is no network.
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
import com.selnetia.school_admin.api.response.HolidayDeleteResponse;
import com.selnetia.school_admin.api.response.HolidayPostResponse;
import com.selnetia.school_admin.api.response.HolidayPutResponse;
import com.selnetia.school_admin.api.response.HolidaysGetResponse;
import com.selnetia.school_admin.api.subscriber.HolidaySubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.eventsAndHolidays.AddNewEventActivity;
import com.selnetia.school_admin.eventsAndHolidays.adapter.AdapterHolidays;
import com.selnetia.school_admin.eventsAndHolidays.adapter.HolidayRecyclerItemTouchHelper;
import com.selnetia.school_admin.model.Holiday;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HolidayFragment extends AppFragment implements PageSelectedListener, HolidayRecyclerItemTouchHelper.RecyclerItemTouchHelperListener, HolidaySubscriber {
    /**
     * Both codes are compared with the result code in onActivityResult, so a finished editor
     * returning 1 or 2 makes the list reload.
     */
    public static final int UPDATE_REQUEST_CODE = 2;
    public static final int ADD_REQUEST_CODE = 1;

    public static final String LOG_TAG = "HolidayFragment";

    @BindView(R.id.rvHolidays)
    RecyclerView rvHolidays;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;

    /**
     * Replaced by the server's list on each successful load; swipe positions index into it.
     */
    private List<Holiday> mHolidayList = new ArrayList<>();
    private AdapterHolidays mAdapterHolidays;
    /**
     * Set only when a delete request is actually sent, then searched for in mHolidayList by
     * onDeleteHolidayCompleted.
     */
    private Holiday mRecentlyRemovedHoliday;
    /**
     * Created on the first non-empty load and reused afterwards.
     */
    private ItemTouchHelper mItemTouchHelper;

    public static HolidayFragment studentInstance() {
        Bundle args = new Bundle();

        HolidayFragment fragment = new HolidayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_holiday, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPageSelected(int position) {
        // Fetches afresh every time the page becomes visible, so switching back to this tab
        // refreshes it.
        loadHolidays();
    }

    @Override
    public void onPageUnSelected() {

    }

    private void loadHolidays() {
        // Progress is shown before the network check so both paths hide it: right here when
        // offline, otherwise in onGetHolidaysCompleted.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getHolidays(true, this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerHolidays() {
        // Runs after each successful load, rebuilding the adapter from the current mHolidayList
        // and attaching the single swipe helper.
        if (AppUtil.isListNotEmpty(mHolidayList)) {
            layoutEmpty.setVisibility(View.GONE);
            rvHolidays.setLayoutManager(new LinearLayoutManager(mActivity));
            rvHolidays.setNestedScrollingEnabled(false);
            // No item listener is passed, unlike the events list, so rows respond only to swipes
            // here.
            mAdapterHolidays = new AdapterHolidays(mActivity, mHolidayList);
            rvHolidays.setAdapter(mAdapterHolidays);
            // adding item touch helper for left (delete) and right (edit) swipes
            if (mItemTouchHelper == null) {
                ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new HolidayRecyclerItemTouchHelper(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this, mActivity);
                mItemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
            }
            mItemTouchHelper.attachToRecyclerView(rvHolidays);
        } else {
            // A null or empty result shows the empty layout and detaches the adapter.
            layoutEmpty.setVisibility(View.VISIBLE);
            rvHolidays.setAdapter(null);
        }
    }

    public void onEditHolidayService(Holiday holiday) {
        Intent intent = new Intent(mActivity, AddNewEventActivity.class);
        intent.putExtra("EventsAndHolidays", holiday);
        intent.putExtra("Source", "UpdateHoliday");
        startActivityForResult(intent, UPDATE_REQUEST_CODE);
        // Rebinds the rows so the row swiped off screen is drawn back while the editor opens.
        mAdapterHolidays.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == UPDATE_REQUEST_CODE || resultCode == ADD_REQUEST_CODE) {
            loadHolidays();
        }
    }

    @Override
    public void onSwipedHoliday(RecyclerView.ViewHolder viewHolder, int direction, final int position) {
        // Left swipe means delete, guarded by the holder type; the holiday is captured before the
        // dialog, so the answer acts on the swiped holiday.
        if (direction == ItemTouchHelper.LEFT && viewHolder instanceof AdapterHolidays.ViewHolder) {
            final Holiday deletedItem = mHolidayList.get(viewHolder.getAdapterPosition());
            int deletedIndex = viewHolder.getAdapterPosition();

            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle(R.string.title_dialog_box_delete);
            builder.setMessage(R.string.msg_dialog_box_delete);
            builder.setIcon(R.drawable.ic_delete_black);
            builder.setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Progress shows at once; without network it is hidden again with no request
                    // and no message, and the row stays.
                    showProgress();
                    if (AppUtil.isNetworkAvailable(mActivity)) {
                        mRecentlyRemovedHoliday = deletedItem;
                        CommunicationManager.getInstance().deleteHoliday(deletedItem.getHolidayId(), HolidayFragment.this);
                    } else {
                        hideProgress();
                    }
                }
            });
            builder.setNegativeButton(R.string.dialog_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Declining sends nothing and leaves mRecentlyRemovedHoliday unchanged.
                    dialog.cancel();
                    mAdapterHolidays.notifyDataSetChanged();
                }
            });
            // Rebinding before the dialog appears brings the swiped row back, so it stays visible
            // whatever the answer.
            mAdapterHolidays.notifyDataSetChanged();
            builder.show();
        }
        // Right swipe opens the editor for the holiday at the swiped position.
        if (direction == ItemTouchHelper.RIGHT) {
            onEditHolidayService(mHolidayList.get(viewHolder.getAdapterPosition()));
        }
    }


    /* = = = = = = = = = = = = Server Call = = = = = = = = = = = = */

    @Override
    public void onGetHolidaysCompleted(HolidaysGetResponse response) {
        hideProgress();
        // A null response gets a generic error toast; an unsuccessful one shows the server's
        // message and keeps the current list.
        if (response != null) {
            if (response.isSuccess()) {
                mHolidayList = response.getData();
                setRecyclerHolidays();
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
    public void onPostHolidayCompleted(HolidayPostResponse response) {

    }

    @Override
    public void onPutHolidayCompleted(HolidayPutResponse response) {

    }

    @Override
    public void onDeleteHolidayCompleted(HolidayDeleteResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Removes the row of the holiday confirmed for deletion, and only on server success.
                int removedIndex = mHolidayList.indexOf(mRecentlyRemovedHoliday);
                // A -1 from indexOf, such as when the list was replaced before the reply, skips
                // the removal and just rebinds.
                if (removedIndex >= 0) {
                    mAdapterHolidays.removeItem(removedIndex);
                }
                mAdapterHolidays.notifyDataSetChanged();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());

            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

}
