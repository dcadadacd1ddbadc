/*
 * Adds an ImageView extension that, when the flag is set, puts a circular gradient ring over the
 * image through a custom foreground Drawable, and removes the foreground otherwise. The ring is
 * rebuilt on every draw from the drawable's current bounds, so it follows the view's size.
 */
package com.ralrator.mewwalletui.feature.exchange.extension

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ralrator.mewwalletui.core.util.GradientUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import kotlin.math.min

fun ImageView.setGradientOnBorder(rwa: Boolean) {
    if (!rwa) {
        foreground = null
        return
    }
    // The thickness is 1.2 dp converted to pixels once and captured by the drawable for every
    // later draw.
    val thickness = SizingUtils.dpToPx(1.2f)
    foreground = object : Drawable() {
        override fun draw(canvas: Canvas) {
            val fullW = bounds.width().toFloat()
            val fullH = bounds.height().toFloat()
            val cx = fullW / 2
            val cy = fullH / 2
            // The radius fits the shorter side: a 100x60 view gets an outer radius of 30 centred
            // at (50, 30), and the inner radius is 1.2 dp smaller.
            val outerRadius = min(fullW, fullH) / 2
            val innerRadius = outerRadius - thickness
            // The gradient runs horizontally across the full width and clamps past the edges.
            val gradient = LinearGradient(
                0f,
                0f,
                fullW,
                0f,
                GradientUtils.getRwaColors(),
                null,
                Shader.TileMode.CLAMP
            )
            val paint = Paint().apply {
                isAntiAlias = true
                setShader(gradient)
            }
            // Draw the gradient disc, then clear its inner part to leave a ring
            val saveCount = canvas.saveLayer(0f, 0f, fullW, fullH, null)
            canvas.drawCircle(cx, cy, outerRadius, paint)
            // The same paint is reused for the hole: the shader is removed and CLEAR is set, so
            // the inner disc becomes transparent.
            paint.shader = null
            paint.color = 0
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawCircle(cx, cy, innerRadius, paint)
            canvas.restoreToCount(saveCount)
        }

        override fun setAlpha(alpha: Int) {
            // do nothing
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            // do nothing
        }

        // The result is translucent because everything outside the ring stays transparent.
        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
