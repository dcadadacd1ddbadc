// Stand-in for the MPAndroidChart chart library (com.github.PhilJay:MPAndroidChart), which Maven
// Central does not serve. Only the members the app calls, under the library's own names; the charts
// draw their data plainly on the view's canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/** A chart with an x axis and a left and right y axis. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragXEnabled = true;
    protected boolean mDragYEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected float mMinOffset = 15f;
    protected float mDragOffsetX = 0f;
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final Paint mGridBackgroundPaint = new Paint();
    protected final Paint mYGridPaint = new Paint();
    private boolean mCustomViewPortEnabled = false;
    private final float[] mCustomOffsets = new float[4];

    public BarLineChartBase(Context context) {
        this(context, null, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mYGridPaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * These gesture flags are only stored; this stub handles no touch events, so double tap,
     * pinch, scale and drag do nothing, unlike MPAndroidChart, whose touch listener zooms and
     * drags the chart by them.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    /** The smallest offset in dp on each side when no offsets were set. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setDragOffsetX(float offset) {
        mDragOffsetX = Utils.convertDpToPixel(offset);
    }

    /** Fixed offsets in pixels between the view's edges and the drawn content. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mCustomOffsets[0] = left;
        mCustomOffsets[1] = top;
        mCustomOffsets[2] = right;
        mCustomOffsets[3] = bottom;
        calculateOffsets();
        invalidate();
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
            return;
        }
        // Reserves only the minimum offset plus the x axis label height; MPAndroidChart also makes
        // room for the y axis labels and the legend, so content here can sit closer to the edges.
        float min = Utils.convertDpToPixel(mMinOffset);
        float bottom = min;
        float top = min;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = mXAxis.getTextSize() + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += labelHeight;
            } else {
                bottom += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(min, top, min, bottom);
    }

    /** The x range the data takes up; a bar chart widens it by half a bar on each side. */
    protected float[] dataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    protected void prepareValuePxMatrix() {
        float[] xRange = dataXRange();
        mXAxis.calculate(xRange[0], xRange[1]);
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        if (leftMin > leftMax) {
            leftMin = rightMin;
            leftMax = rightMax;
        }
        if (rightMin > rightMax) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        if (leftMin > leftMax) {
            leftMin = 0f;
            leftMax = 0f;
            rightMin = 0f;
            rightMax = 0f;
        }
        // The y axes get the bare data range here; MPAndroidChart's YAxis adds its top and bottom
        // space percentages (10% each by default) around the data before fixing the axis ends.
        mAxisLeft.calculate(leftMin, leftMax);
        mAxisRight.calculate(rightMin, rightMax);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        prepareValuePxMatrix();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        drawYGridLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYGridLines(canvas, mAxisRight, mRightAxisTransformer);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        // Only the x axis line and labels are drawn; neither y axis gets an axis line or labels in
        // this stub, while MPAndroidChart renders both.
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawMarkers(canvas);
    }

    private void drawYGridLines(Canvas canvas, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mYGridPaint.setColor(axis.getGridColor());
        mYGridPaint.setStrokeWidth(axis.getGridLineWidth());
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Grid lines are spread evenly over the axis range, so count 6 on 0..10 gives lines at
            // 0, 2, 4, 6, 8 and 10; MPAndroidChart instead picks rounded intervals unless label
            // counts are forced.
            float value = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (count - 1);
            float[] pts = {mXAxis.getAxisMinimum(), value};
            trans.pointValuesToPixel(pts);
            canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mYGridPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawHighlighted(Canvas canvas, Highlight[] indices) {
    }

    /** Draws the marker at the entry of each highlight. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX());
            if (e == null) {
                continue;
            }
            float[] pts = {e.getX(), e.getY()};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mMarker.refreshContent(e, high);
            mMarker.draw(canvas, pts[0], pts[1]);
        }
    }
}
