/*
 * Coordinates touches between a lockable vertical scroll view and a ViewPager2 inside it, so that
 * a horizontal swipe over the pager's band turns pages while vertical swipes keep scrolling. The
 * scroll view and the pager's inner RecyclerView both send their touch events into one shared
 * handler. That handler keeps the gesture's first point, its previous point and a direction
 * decision made once per gesture. A horizontal gesture locks vertical scrolling and moves the
 * pager by fake dragging. On release the drag ends, a page step may follow, and scrolling is
 * re-enabled after a short delay.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletui.feature.main.view.LockableNestedScrollView
import kotlin.math.abs

class ViewPager2ScrollHelper private constructor(
    private val scrollView: LockableNestedScrollView,
    private val viewPager: ViewPager2,
    private val fakeDraggingCallback: (Boolean) -> Unit
) {

    companion object {

        /**
         * Registers the touch listeners in init and returns nothing; the listeners capture the
         * instance, so the views keep it alive.
         */
        fun improve(
            scroll: LockableNestedScrollView,
            viewPager: ViewPager2,
            fakeDraggingCallback: (Boolean) -> Unit
        ) {
            ViewPager2ScrollHelper(scroll, viewPager, fakeDraggingCallback)
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    private var firstPoint: PointF? = null
    private var previousPoint: PointF = PointF()

    /**
     * Null until the first move of a gesture decides the direction, and reset to null on up or
     * cancel, so each gesture is classified once.
     */
    private var isVerticalScroll: Boolean? = null

    init {
        scrollView.setOnTouchListener { _, event ->
            handleEvent(0, event)
        }
        (viewPager.getChildAt(0) as RecyclerView).setOnTouchListener { _, event ->
            handleEvent(1, event)
        }
    }

    @Suppress("LongMethod", "MagicNumber", "NestedBlockDepth", "ComplexCondition")
    private fun handleEvent(viewType: Int, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                firstPoint = PointF(event.x, event.y)
                previousPoint = PointF(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isVerticalScroll != null) {
                    if (isVerticalScroll == false) {
                        // Vertical scrolling and fling stay locked for 200 ms after a horizontal
                        // release instead of coming back at once.
                        handler.postDelayed({
                            scrollView.setScrollingEnabled(true)
                            scrollView.setFlingEnabled(true)
                        }, 200)
                    }
                    // A positive distance means the finger moved left. For example, a down at
                    // x=100 and an up at x=60 give 40 > 30, so the pager then moves to currentItem
                    // + 1. Distances from -30 to 30 add no extra step.
                    val distance = firstPoint!!.x - event.x
                    MewLog.d("ViewPager2ScrollHelper", "Distance: $distance")
                    if (viewPager.isFakeDragging) {
                        viewPager.endFakeDrag()
                        if (distance > 30) {
                            viewPager.currentItem += 1
                        } else if (distance < -30) {
                            viewPager.currentItem -= 1
                        }
                        fakeDraggingCallback.invoke(false)
                    }
                }
                isVerticalScroll = null
                firstPoint = null
            }
            MotionEvent.ACTION_MOVE -> {
                val first = firstPoint
                if (first == null) {
                    // A move with no recorded down, for example after a reset, starts the gesture
                    // here instead.
                    firstPoint = PointF(event.x, event.y)
                    previousPoint = PointF(event.x, event.y)
                    return true
                } else {
                    if (isVerticalScroll == null) {
                        // A gesture counts as horizontal only if its horizontal travel times 1.2
                        // exceeds its vertical travel, and ties count as vertical. For example,
                        // dx=50 and dy=50 give 60 > 50, so it is horizontal; dx=40 and dy=50 give
                        // 48 <= 50, so it is vertical.
                        isVerticalScroll = abs(first.x - event.x) * 1.2f <= abs(first.y - event.y)
                        if (isVerticalScroll == false) {
                            scrollView.setScrollingEnabled(false)
                            scrollView.setFlingEnabled(false)
                        }
                    }
                    // Only scroll-view events whose y lies between the pager's top and bottom
                    // drive the fake drag. Events from the pager's own RecyclerView are left to
                    // its normal scrolling.
                    if (isVerticalScroll == false
                        && event.y >= viewPager.top
                        && event.y <= viewPager.bottom
                        && viewType == 0
                    ) {
                        if (viewPager.isFakeDragging.not()) {
                            fakeDraggingCallback.invoke(true)
                            viewPager.beginFakeDrag()
                        }
                        // fakeDragBy takes the step since the previous event, not the total since
                        // firstPoint, which is why previousPoint is refreshed after every event.
                        viewPager.fakeDragBy(event.x - previousPoint.x)
                    }
                    MewLog.d("ViewPager2ScrollHelper", "viewType = $viewType ; isVerticalScroll = $isVerticalScroll")
                }
            }
        }
        previousPoint = PointF(event.x, event.y)
        return false
    }
}
