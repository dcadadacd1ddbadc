package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scrolling and fling can be switched off, e.g. while a horizontal
 * gesture drives a pager inside it.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isScrollingEnabled = true
    private var isFlingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollingEnabled = enabled
    }

    fun setFlingEnabled(enabled: Boolean) {
        isFlingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only a move is held back, so a down still reaches the touch listener set on this view.
        if (!isScrollingEnabled && ev.actionMasked == MotionEvent.ACTION_MOVE) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        if (isFlingEnabled) {
            super.fling(velocityY)
        }
    }
}
