/*
 * Touch helpers that turn finger movement over a view into x-coordinate callbacks, followed by one
 * finished callback. The first variant starts a drag only after a press held 200 ms within 20 px
 * of where it began, then reports every move until up or cancel. The second variant, for a child
 * inside a NestedScrollView, classifies the gesture on its first move as vertical or horizontal;
 * for horizontal gestures it stops the scroll view from intercepting and sends x values to the
 * listener. Gesture state lives in locals captured by each listener, so every call keeps its own
 * state.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

object ViewUtils {

    /**
     * Long-press-then-drag variant; a null view is ignored and no listener is set.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handleHorizontalDrag(view: View?, dragListener: ((xCoord: Float) -> Unit)? = null, dragFinishedListener: (() -> Unit)? = null) {
        view?.let {
            val longPressDelay = 200L
            val touchMoveThreshold = 20.0f
            // True from the moment the delayed check starts a drag until up or cancel ends it.
            var isLongPress = false
            // Point where the pending long press started; null when no long press is armed
            var longPressStartPoint: PointF? = null
            // Updated on every event before dispatch, so the delayed check compares against the
            // newest finger position.
            var lastTouchPoint: PointF? = null
            // The check posted on the last down, kept so a new down can cancel it.
            var longPressCheck: Runnable? = null

            it.setOnTouchListener { _, event ->
                event.x.let { xCoordinate ->
                    event.y.let { yCoordinate ->
                        lastTouchPoint = PointF(xCoordinate, yCoordinate)
                    }
                }

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A down that arrives while a drag is active falls through and returns
                        // false.
                        if (!isLongPress) {
                            longPressStartPoint = lastTouchPoint
                            // Drops the previous down's check so only the latest press can start a
                            // drag.
                            longPressCheck?.let { pending -> it.handler.removeCallbacks(pending) }
                            longPressCheck = Runnable {
                                // After 200 ms the check does nothing if up or cancel cleared the
                                // start point. Example: down at (100,50), finger at (112,59) when
                                // it fires: distance is sqrt(144+81)=15, below 20, so the drag
                                // starts at x=112; at (120,50) the distance is exactly 20 and no
                                // drag starts.
                                longPressStartPoint?.let { startPoint ->
                                    if (calculateDistance(startPoint, lastTouchPoint!!) < touchMoveThreshold) {
                                        longPressStartPoint = null
                                        dragListener?.invoke(lastTouchPoint!!.x)
                                        isLongPress = true
                                    }
                                }
                            }.also { check -> it.handler.postDelayed(check, longPressDelay) }
                            return@setOnTouchListener true
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isLongPress) {
                            dragListener?.invoke(event.x)
                        }
                        // Moves are consumed even before a drag starts, so the finger can settle
                        // during the 200 ms wait.
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Clearing the start point disarms a still-pending check; the runnable
                        // stays posted but does nothing when it fires.
                        longPressStartPoint = null
                        if (isLongPress) {
                            dragFinishedListener?.invoke()
                            isLongPress = false
                        }
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        longPressStartPoint = null
                        if (isLongPress) {
                            dragFinishedListener?.invoke()
                            isLongPress = false
                        }
                        return@setOnTouchListener true
                    }
                }
                // Any other action, such as a second pointer, is reported as not handled.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Direction-lock variant. A null child is ignored, and a null scroll view only skips the
     * intercept changes.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun handleHorizontalDrag(scrollView: NestedScrollView?, childView: View?, dragListener: ((xCoord: Float) -> Unit)? = null, dragFinishedListener: (() -> Unit)? = null) {
        childView?.let {
            // Null means undecided, true means vertical, false means horizontal; it is reset after
            // every gesture.
            var isVerticalSwipe: Boolean? = null
            var initialPosition: PointF? = null
            it.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialPosition = PointF(event.x, event.y)
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (isVerticalSwipe == null) {
                            initialPosition?.let { point ->
                                isVerticalSwipe = abs(point.x - event.x) <= abs(point.y - event.y)
                                if (isVerticalSwipe != true) {
                                    scrollView?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        } else if (isVerticalSwipe == false) {
                            // The move that decides the direction is not reported; x values start
                            // with the next move.
                            dragListener?.invoke(event.x)
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Finished is called for either direction once classified; a tap with no
                        // move reports nothing.
                        isVerticalSwipe?.let {
                            if (!it) {
                                scrollView?.requestDisallowInterceptTouchEvent(false)
                            }
                            dragFinishedListener?.invoke()
                        }
                        isVerticalSwipe = null
                        initialPosition = null
                    }
                }
                // Only ACTION_DOWN is reported as handled; every later event returns false.
                return@setOnTouchListener false
            }
        }
    }

    /**
     * Euclidean distance; each squared term is computed as a double and narrowed to float before
     * summing.
     */
    private fun calculateDistance(p1: PointF, p2: PointF) = sqrt((p2.x - p1.x).toDouble().pow(2.0).toFloat() + (p2.y - p1.y).toDouble().pow(2.0).toFloat())
}
