package com.ralrator.mewwalletui.core.util.formatting

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * Adds [top] space above the first line of the text and [bottom] space below the last line of the span.
 */
class TopBottomParagraphMarginSpan(private val top: Int, private val bottom: Int) : LineHeightSpan {

    /**
     * The span counts as ending on this line if its end equals the line end or sits one before it,
     * so a trailing newline still ends it.
     */
    private fun isEnd(end: Int, text: CharSequence, span: Any): Boolean {
        val spanEnd = (text as Spanned).getSpanEnd(span)
        return spanEnd == end || spanEnd == end - 1
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        v: Int,
        fm: Paint.FontMetricsInt
    ) {
        // The else-if gives a span on a single line only the bottom space, never the top.
        if (isEnd(end, text, this)) {
            fm.descent += bottom
            fm.bottom += bottom
        } else if (start == 0) {
            // start == 0 is the start of the whole text, so only a span on the text's first line
            // gets top space.
            fm.top -= this.top
        }
    }
}
