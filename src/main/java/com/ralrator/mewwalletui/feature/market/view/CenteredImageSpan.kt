/*
 * An image span that draws its drawable centered on the vertical middle of the surrounding text.
 * It also widens the line metrics so a drawable taller than the text still fits inside the line.
 */
package com.ralrator.mewwalletui.feature.market.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        // Save and restore keep the translate below from shifting whatever is drawn on this canvas
        // afterwards.
        canvas.save()

        val fm = paint.fontMetricsInt
        // Example: ascent -20, descent 6 and baseline y 100 give 26/2 + 80 = 93 as the text's
        // middle.
        val textCenterY = (fm.descent - fm.ascent) / 2 + (y + fm.ascent)
        // With a 16px-tall drawable, 93 - 8 = 85 is the top, so the drawable's middle lands on the
        // text's middle.
        val transY = textCenterY - drawable.bounds.height() / 2

        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        val drawable = getDrawable()
        val rect = drawable.bounds

        // Uses the same middle as draw, relative to the baseline, and stretches the reported line
        // height to the drawable's height around it.
        fm?.let {
            val fmPaint = paint.fontMetricsInt
            val center = (fmPaint.descent - fmPaint.ascent) / 2 + fmPaint.ascent
            fm.ascent = center - rect.height() / 2
            fm.descent = rect.height() / 2 + center
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }

        // The span's width is the right edge of the drawable's bounds, so those bounds must be set
        // before layout.
        return rect.right
    }
}
