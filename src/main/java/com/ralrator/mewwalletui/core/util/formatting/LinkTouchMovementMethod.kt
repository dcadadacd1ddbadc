/*
 * Tracks which TouchableSpan a finger is on, to show a pressed state and a selection highlight.
 * Down picks the span under the touch. A move onto anything else cancels the press. Any other
 * action releases it, and the event reaches LinkMovementMethod only while a span is still pressed,
 * so its click handling runs just then.
 */
package com.ralrator.mewwalletui.core.util.formatting

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : LinkMovementMethod() {
    /**
     * The span pressed on ACTION_DOWN, or null when nothing was hit or the press was cancelled by
     * moving away.
     */
    private var pressedSpan: TouchableSpan? = null

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            pressedSpan = getPressedSpan(textView, spannable, event)
            pressedSpan?.let {
                it.setPressed(true)
                Selection.setSelection(spannable, spannable.getSpanStart(it), spannable.getSpanEnd(it))
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val touchedSpan = getPressedSpan(textView, spannable, event)

            pressedSpan?.let {
                // Identity check: moving within the same span keeps the press, while moving to
                // another span or plain text cancels it.
                if (touchedSpan !== it) {
                    it.setPressed(false)
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
            }
        } else {
            pressedSpan?.let {
                it.setPressed(false)
                super.onTouchEvent(textView, spannable, event)
            }
            pressedSpan = null
            Selection.removeSelection(spannable)
        }

        // Every action is consumed, including touches outside any span.
        return true
    }

    private fun getPressedSpan(textView: TextView, spannable: Spannable, event: MotionEvent): TouchableSpan? {
        // Converts the touch point to layout coordinates by removing padding and adding the scroll
        // offset.
        var x = event.x.toInt()
        var y = event.y.toInt()
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop
        x += textView.scrollX
        y += textView.scrollY
        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val position = layout.getOffsetForHorizontal(line, x.toFloat())
        return spannable.getSpans(position, position, TouchableSpan::class.java).run {
            if (isNotEmpty() && positionWithinTag(position, spannable, this[0])) this[0] else null
        }
    }

    private fun positionWithinTag(position: Int, spannable: Spannable, tag: Any): Boolean {
        return position >= spannable.getSpanStart(tag) && position <= spannable.getSpanEnd(tag)
    }
}
