// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A chart on x/y axes: x labels above, the data in the middle, the legend below. The x range is
 * the axis's own where set, else the data's; y runs from 0 (or the left axis minimum) to a tenth
 * above the largest value. Zoom settings are accepted and not used.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mExtraRightOffset;
    private float mLeft, mTop, mRight, mBottom, mXMin, mXMax, mYMin, mYMax, mLegendX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMaximum(float range) {
    }

    /** Nothing is zoomed, so this only redraws. */
    public void fitScreen() {
        invalidate();
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    /** The x range the data needs {min, max}, then its largest and smallest y. */
    protected abstract float[] dataRange();

    /** Draws the data sets with px/py and adds each to the legend. */
    protected abstract void drawSeries(Canvas canvas);

    /** Labels each whole x position in range. */
    protected void drawXLabels(Canvas canvas, ValueFormatter formatter) {
        for (int x = (int) Math.ceil(mXMin); x <= mXMax; x++) {
            drawXLabel(canvas, formatter.getFormattedValue(x), px(x));
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float[] range = dataRange();
        mXMin = Float.isNaN(mXAxis.getAxisMinimum()) ? range[0] : mXAxis.getAxisMinimum();
        mXMax = Float.isNaN(mXAxis.getAxisMaximum()) ? range[1] : mXAxis.getAxisMaximum();
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1;
        }
        mYMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? Math.min(0, range[3]) : mAxisLeft.getAxisMinimum();
        mYMax = Math.max(range[2], mYMin) * 1.1f;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1;
        }
        mLeft = dp(8);
        mRight = getWidth() - dp(8) - dp(mExtraRightOffset);
        mTop = dp(24);
        mBottom = getHeight() - dp(getLegend().isEnabled() ? 28 : 8);
        mLegendX = mLeft;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mLeft, py(mYMin), mRight, py(mYMin), mPaint);
        if (mXAxis.isEnabled() && mXAxis.getValueFormatter() != null) {
            drawXLabels(canvas, mXAxis.getValueFormatter());
        }
        drawSeries(canvas);
    }

    protected float px(float x) {
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    protected float py(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    protected void drawXLabel(Canvas canvas, String label, float x) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, x, mTop - dp(8), mPaint);
    }

    protected void drawValue(Canvas canvas, String value, float x, float y, float textSize, int color) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setTextSize(dp(textSize));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(value, x, y - dp(3), mPaint);
    }

    /** Adds a colour box and label to the legend row under the chart, while the legend is enabled. */
    protected void drawLegendItem(Canvas canvas, int color, String label) {
        if (!getLegend().isEnabled()) {
            return;
        }
        float box = dp(8);
        float y = getHeight() - dp(10);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        canvas.drawRect(mLegendX, y - box, mLegendX + box, y, mPaint);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.LEFT);
        String text = label != null ? label : "";
        canvas.drawText(text, mLegendX + box + dp(4), y, mPaint);
        mLegendX += box + dp(16) + mPaint.measureText(text);
    }
}
