// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Each data set is a polyline in its colour through its entries, with a dot and the value at each. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] dataRange() {
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, 0, 0};
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                // Each entry widens the x range by half a unit on either side. The library's line
                // chart adds no such padding: its axis runs from the smallest to the largest entry
                // x.
                range[0] = Math.min(range[0], entry.getX() - 0.5f);
                range[1] = Math.max(range[1], entry.getX() + 0.5f);
                range[2] = Math.max(range[2], entry.getY());
                range[3] = Math.min(range[3], entry.getY());
            }
        }
        if (range[0] > range[1]) {
            range[0] = 0;
            range[1] = 1;
        }
        return range;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = px(entries.get(i).getX());
                float y = py(entries.get(i).getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            for (Entry entry : entries) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px(entry.getX()), py(entry.getY()), dp(set.getCircleRadius()), mPaint);
                drawValue(canvas, mData.getValueFormatter().getFormattedValue(entry.getY()),
                        px(entry.getX()), py(entry.getY()) - dp(set.getCircleRadius()),
                        set.getValueTextSize(), mData.getValueTextColor());
            }
            drawLegendItem(canvas, set.getColor(), set.getLabel());
        }
    }
}
