// Stand-in for the MPAndroidChart chart library (com.github.PhilJay:MPAndroidChart), which Maven
// Central does not serve. Only the members the app calls, under the library's own names; the charts
// draw their data plainly on the view's canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;

/** Draws each entry as a bar from zero to its value, barWidth wide in x units. */
public class BarChart extends BarLineChartBase<BarData> {
    protected boolean mDrawBarShadow = false;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only stores the flag; drawData never reads it, so no shadow is drawn in this stub, whereas
     * MPAndroidChart paints a shadow behind each bar when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Always widens the x range by half a bar on each side; in MPAndroidChart the bar chart does
     * this only after setFitBars(true), and otherwise uses the bare data range.
     */
    @Override
    protected float[] dataXRange() {
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            mBarPaint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                drawBar(canvas, set, e);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] indices) {
        for (Highlight high : indices) {
            BarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            mBarPaint.setColor(set.getHighLightColor());
            mBarPaint.setAlpha(set.getHighLightAlpha());
            drawBar(canvas, set, e);
        }
    }

    private void drawBar(Canvas canvas, BarDataSet set, BarEntry e) {
        Transformer trans = getTransformer(set.getAxisDependency());
        float half = mData.getBarWidth() / 2f;
        float base = Math.max(getAxis(set.getAxisDependency()).getAxisMinimum(), Math.min(0f, e.getY()));
        float[] pts = {e.getX() - half, e.getY(), e.getX() + half, base};
        trans.pointValuesToPixel(pts);
        canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mBarPaint);
    }
}
