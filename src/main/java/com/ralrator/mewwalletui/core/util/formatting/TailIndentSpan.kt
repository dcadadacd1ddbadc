/*
 * Leading-margin span that gives every line a margin of tailIndent, cut to whole pixels.
 */
package com.ralrator.mewwalletui.core.util.formatting

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TailIndentSpan(private val tailIndent:Float): LeadingMarginSpan.LeadingMarginSpan2{

    override fun drawLeadingMargin(canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int,
                                   baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, isFirst: Boolean, layout: Layout) {
        // Only first lines shift the canvas left by tailIndent; the other lines just get the
        // margin from getLeadingMargin.
        if(isFirst) {
            canvas.translate(-tailIndent, 0f)
        }
    }

    override fun getLeadingMargin(first: Boolean) = tailIndent.toInt()

    override fun getLeadingMarginLineCount() = 0
}
