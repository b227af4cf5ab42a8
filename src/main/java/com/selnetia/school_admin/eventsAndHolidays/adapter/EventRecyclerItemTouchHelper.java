/*
 * Runs swipe gestures on AdapterEvents rows so that only the foregroundEvent part of a row moves,
 * while the edit or delete background beneath it is shown according to the swipe direction.
 * Dragging to reorder does nothing because onMove returns false. A finished swipe is passed to
 * RecyclerItemTouchHelperListener with its direction and the holder's adapter position. Each
 * callback casts the holder to AdapterEvents.ViewHolder, so this callback works only on a
 * RecyclerView whose adapter is AdapterEvents.
 */
package com.selnetia.school_admin.eventsAndHolidays.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class EventRecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private RecyclerItemTouchHelperListener listener;
    private Context context;
    private Paint paint = new Paint();

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags passed on to SimpleCallback; they
     * set which gestures start a drag or a swipe.
     */
    public EventRecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener, Context context) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The holder is null when a selection ends, so the check keeps foregroundEvent from being
        // read from a null holder.
        if (viewHolder != null) {
            final View foregroundView = ((AdapterEvents.ViewHolder) viewHolder).foregroundEvent;
            // Passing only the foreground view to the default UI helper makes that view, not the
            // whole row, the one that is lifted and moved.
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        // Draws over the foreground view alone, matching the view chosen in onChildDraw.
        final View foregroundView = ((AdapterEvents.ViewHolder) viewHolder).foregroundEvent;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = ((AdapterEvents.ViewHolder) viewHolder).foregroundEvent;
        // Resets the foreground view's translation and elevation once the gesture ends or is
        // cancelled, so a recycled row starts at rest.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        AdapterEvents.ViewHolder viewAdapter = (AdapterEvents.ViewHolder) viewHolder;
        final View foregroundView = viewAdapter.foregroundEvent;
        // dX is the row's horizontal offset: a positive value such as 40 means a swipe to the
        // right and shows the edit background; zero or a negative value such as -40 shows the
        // delete background, so a row at rest shows delete.
        if (dX > 0) {
            viewAdapter.viewBackgroundEdit.setVisibility(View.VISIBLE);
            viewAdapter.viewBackgroundDelete.setVisibility(View.GONE);
        } else {
            viewAdapter.viewBackgroundDelete.setVisibility(View.VISIBLE);
            viewAdapter.viewBackgroundEdit.setVisibility(View.GONE);

        }
        // Moves only the foreground by dX, which uncovers the chosen background beneath it.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the position as read at the moment of the swipe; changing the list, for example
        // through AdapterEvents.removeItem, is left to the listener.
        listener.onSwipedEvent(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwipedEvent(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }


}
