/*
 * Wraps a scrollable child and decides, once per gesture, whether the parent may take over the
 * touch stream. On touch down it blocks the parent from intercepting. Once movement passes the
 * touch slop, it lets the parent intercept again only if the gesture is more vertical than
 * horizontal, and it always lifts the block on up or cancel.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f
    private var decided = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                decided = false
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!decided) {
                    val dx = abs(ev.x - initialX)
                    val dy = abs(ev.y - initialY)
                    // For example, with a slop of 8px, a move of dx 3 and dy 12 counts as
                    // vertical, so the parent may intercept. A move of dx 12 and dy 3 keeps the
                    // parent blocked until up or cancel.
                    if (dx > touchSlop || dy > touchSlop) {
                        decided = true
                        if (dy > dx) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
