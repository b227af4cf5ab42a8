// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Each entry is a filled rectangle, barWidth wide, centred on its x, its value written above it.
 * After groupBars(fromX, ...) the entries with x = i form group i instead, starting at
 * fromX + i * groupWidth, one bar per data set side by side; the x labels then sit at the group
 * centres, label i for group i. The entries themselves are not moved.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mGrouped;
    private float mGroupFromX, mGroupSpace, mBarSpace;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(BarData data) {
        mGrouped = false;
        super.setData(data);
    }

    public BarData getBarData() {
        return mData;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mGrouped = true;
        mGroupFromX = fromX;
        mGroupSpace = groupSpace;
        mBarSpace = barSpace;
        invalidate();
    }

    /** Left and right x of the bar for an entry of data set setIndex. */
    private float[] barX(int setIndex, BarEntry entry) {
        float width = mData.getBarWidth();
        float left = mGrouped
                ? mGroupFromX + entry.getX() * mData.getGroupWidth(mGroupSpace, mBarSpace)
                        + mGroupSpace / 2 + setIndex * (width + mBarSpace) + mBarSpace / 2
                : entry.getX() - width / 2;
        return new float[]{left, left + width};
    }

    private RectF barRect(int setIndex, BarEntry entry) {
        float[] x = barX(setIndex, entry);
        return new RectF(px(x[0]), py(Math.max(entry.getY(), 0)), px(x[1]), py(Math.min(entry.getY(), 0)));
    }

    /** The number of groups: one past the largest entry x. */
    private int groupCount() {
        int groups = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                groups = Math.max(groups, Math.round(entry.getX()) + 1);
            }
        }
        return groups;
    }

    @Override
    protected float[] dataRange() {
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, 0, 0};
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                range[0] = Math.min(range[0], entry.getX() - 0.5f);
                range[1] = Math.max(range[1], entry.getX() + 0.5f);
                range[2] = Math.max(range[2], entry.getY());
                range[3] = Math.min(range[3], entry.getY());
            }
        }
        if (mGrouped) {
            range[0] = mGroupFromX;
            range[1] = mGroupFromX + groupCount() * mData.getGroupWidth(mGroupSpace, mBarSpace);
        } else if (range[0] > range[1]) {
            range[0] = 0;
            range[1] = 1;
        }
        return range;
    }

    @Override
    protected void drawXLabels(Canvas canvas, ValueFormatter formatter) {
        if (!mGrouped) {
            super.drawXLabels(canvas, formatter);
            return;
        }
        float groupWidth = mData.getGroupWidth(mGroupSpace, mBarSpace);
        for (int i = 0, groups = groupCount(); i < groups; i++) {
            drawXLabel(canvas, formatter.getFormattedValue(i), px(mGroupFromX + (i + 0.5f) * groupWidth));
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                RectF rect = barRect(s, entries.get(i));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(rect, mPaint);
                drawValue(canvas, mData.getValueFormatter().getFormattedValue(entries.get(i).getY()),
                        rect.centerX(), rect.top, mData.getValueTextSize(), mData.getValueTextColor());
            }
            drawLegendItem(canvas, set.getColor(0), set.getLabel());
        }
    }

    @Override
    protected void selectAt(float x, float y) {
        List<BarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (BarEntry entry : sets.get(s).getEntries()) {
                RectF rect = barRect(s, entry);
                if (x >= rect.left && x <= rect.right && y >= rect.top - 20 && y <= rect.bottom) {
                    select(entry);
                    return;
                }
            }
        }
        super.selectAt(x, y);
    }
}
