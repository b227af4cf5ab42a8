/*
 * ItemTouchHelper callback for left swipes that draws a red strip and a delete icon in the space
 * the row uncovers as it slides. The paint and drawable are resolved once, in the constructor,
 * from the given context. onChildDraw paints behind the row on each frame and then lets the base
 * class move the row.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;

/**
 * Swipe-left callback that paints a red background with a delete icon behind the row. Subclasses
 * supply onSwiped; mContext is read by them.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    Context mContext;
    private Paint mBackgroundPaint = new Paint();
    private Drawable deleteDrawable;

    public SwipeToDeleteCallback(Context context) {
        // No drag directions and only LEFT as a swipe direction, so rows can't be reordered or
        // swiped right.
        super(0, ItemTouchHelper.LEFT);
        mContext = context;
        mBackgroundPaint.setColor(ContextCompat.getColor(mContext, R.color.red));
        deleteDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_delete_black);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging is not supported.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();

        // Only a row at rest with no finger on it skips the painting; a row still sliding back
        // after release keeps its background until dX reaches 0.
        if (dX == 0 && !isCurrentlyActive) {
            // Swipe cancelled: nothing to paint behind the row.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // dX is negative on a left swipe, so right + dX is the left edge of the uncovered strip.
        // For example, right 1080 and dX -300 paint from 780 to 1080 over the row's full height.
        c.drawRect(itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), mBackgroundPaint);

        // ContextCompat.getDrawable may return null; in that case only the red strip is drawn.
        if (deleteDrawable != null) {
            int intrinsicWidth = deleteDrawable.getIntrinsicWidth();
            int intrinsicHeight = deleteDrawable.getIntrinsicHeight();
            int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            // The right margin equals the vertical gap, so the icon sits as far from the right
            // edge as from the top and bottom. For example, a 120 px row with a 48 px icon gives
            // 36 px on each side.
            int deleteIconMargin = (itemHeight - intrinsicHeight) / 2;
            // Continuing the example, with right 1080 the icon spans 996 to 1044.
            int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
            int deleteIconRight = itemView.getRight() - deleteIconMargin;
            int deleteIconBottom = deleteIconTop + intrinsicHeight;
            deleteDrawable.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            deleteDrawable.draw(c);
        }

        // The base class applies dX and dY to the row itself; the strip and icon drawn above stay
        // behind the moving row.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
