/*
 * Lets holiday rows be swiped sideways but not dragged: ItemTouchHelper calls these callbacks,
 * which move and redraw only the row's foreground layout so an edit or delete background beneath
 * it shows through, and each completed swipe goes with its direction and adapter position to the
 * listener. The selection, drawing and clear callbacks cast the holder to
 * AdapterHolidays.ViewHolder, so the helper must only be attached to a list backed by that
 * adapter.
 */
package com.selnetia.school_admin.eventsAndHolidays.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class HolidayRecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private Context context;
    private RecyclerItemTouchHelperListener listener;
    private Paint paint = new Paint();

    /**
     * dragDirs and swipeDirs go straight to SimpleCallback; HolidayFragment passes 0 and LEFT |
     * RIGHT, which allows only horizontal swipes.
     */
    public HolidayRecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener, Context mActivity) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
        this.context = mActivity;
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so rows cannot be reordered.
        return false;
    }

    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the gesture ends, so only a newly selected
        // row's foreground reaches the default UI util.
        if (viewHolder != null) {
            final LinearLayout foreground_holiday = ((AdapterHolidays.ViewHolder) viewHolder).foregroundHoliday;
            getDefaultUIUtil().onSelected(foreground_holiday);
        }
    }

    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final LinearLayout foreground_holiday = ((AdapterHolidays.ViewHolder) viewHolder).foregroundHoliday;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foreground_holiday, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final LinearLayout foreground_holiday = ((AdapterHolidays.ViewHolder) viewHolder).foregroundHoliday;
        // Resets the foreground's translation once the swipe ends, so a reused row is not drawn
        // offset.
        getDefaultUIUtil().clearView(foreground_holiday);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        AdapterHolidays.ViewHolder holder = (AdapterHolidays.ViewHolder) viewHolder;
        final LinearLayout foreground_holiday = ((AdapterHolidays.ViewHolder) viewHolder).foregroundHoliday;
        // A positive dX means the row moves right and reveals the edit background; zero or
        // negative shows delete, so a row at rest with dX 0 has its delete background visible.
        if (dX > 0) {
            holder.viewBackgroundEdit.setVisibility(View.VISIBLE);
            holder.viewBackgroundDelete.setVisibility(View.GONE);
        } else {
            holder.viewBackgroundDelete.setVisibility(View.VISIBLE);
            holder.viewBackgroundEdit.setVisibility(View.GONE);
        }

        getDefaultUIUtil().onDraw(c, recyclerView, foreground_holiday, dX, dY, actionState, isCurrentlyActive);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwipedHoliday(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    //For Getting direction of swipe
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }



    /**
     * Implemented by HolidayFragment; position is the adapter position read when the swipe
     * completes.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwipedHoliday(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
