/*
 * Sets a fixed letter spacing on the paint for both measuring and drawing, so laid-out widths
 * match the drawn text.
 */
package com.ralrator.mewwalletui.core.util.formatting

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
    private fun apply(paint: TextPaint) {
        paint.letterSpacing = letterSpacing
    }

    override fun updateDrawState(drawState: TextPaint) {
        apply(drawState)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }
}
