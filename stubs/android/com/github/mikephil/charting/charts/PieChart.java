// Stand-in for the chart library (package com.github.mikephil.charting), which no registry here serves.
// Only the members the app calls, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * The first data set's entries as slices, each sweeping its share of the total in its colour,
 * clockwise from the rotation angle (degrees, 0 = three o'clock), its value (and label, if any)
 * written on it. With the hole on, a circle of holeColor covers holeRadius percent of the radius,
 * ringed by the transparent circle, and the centre text sits in it. Rotating and highlighting
 * are accepted and not used.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = Color.WHITE;
    private Typeface mEntryLabelTypeface = Typeface.DEFAULT;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setRotationAngle(float degrees) {
        mRotationAngle = degrees;
    }

    /**
     * Ignored here; in the library, rotation lets a drag turn the pie.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Ignored here; the library uses this to slow the spin after a fling.
     */
    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    /**
     * Ignored here, so a tap still reaches the selection listener; in the library, turning it off
     * stops taps from highlighting slices.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Does nothing here; the library marks the given values as highlighted, or clears highlights
     * for null.
     */
    public void highlightValues(Highlight[] highlights) {
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - dp(8);
    }

    private float total(List<PieEntry> entries) {
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float inner = mDrawHole ? r * mHoleRadius / 100f : 0;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);

        float start = mRotationAngle;
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = entries.get(i).getY() / total * 360f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, mPaint);
            start += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, inner, mPaint);
        }

        mPaint.setTextAlign(Paint.Align.CENTER);
        start = mRotationAngle;
        for (int i = 0; i < entries.size() && total > 0; i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getY() / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            float x = cx + (float) Math.cos(middle) * (inner + r) / 2;
            float y = cy + (float) Math.sin(middle) * (inner + r) / 2;
            mPaint.setTypeface(Typeface.DEFAULT);
            mPaint.setColor(mData.getValueTextColor());
            mPaint.setTextSize(dp(mData.getValueTextSize()));
            canvas.drawText(mData.getValueFormatter().getFormattedValue(entry.getY()), x, y, mPaint);
            if (entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                mPaint.setTypeface(mEntryLabelTypeface);
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(dp(mEntryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y + mPaint.getTextSize(), mPaint);
            }
            start += sweep;
        }

        if (mDrawCenterText && mCenterText != null) {
            mPaint.setTypeface(Typeface.DEFAULT);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(dp(12));
            String[] lines = mCenterText.toString().split("\n");
            float y = cy - (lines.length - 1) * mPaint.getTextSize() / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mPaint);
                y += mPaint.getTextSize();
            }
        }
    }

    @Override
    protected void selectAt(float x, float y) {
        List<PieEntry> entries = mData.getDataSets().get(0).getEntries();
        float total = total(entries);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        if (total > 0 && distance <= radius() && distance >= (mDrawHole ? radius() * mHoleRadius / 100f : 0)) {
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
            angle = ((angle % 360f) + 360f) % 360f;
            float start = 0;
            for (PieEntry entry : entries) {
                start += entry.getY() / total * 360f;
                if (angle < start) {
                    select(entry);
                    return;
                }
            }
        }
        super.selectAt(x, y);
    }
}
