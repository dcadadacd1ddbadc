package com.ralrator.mewwalletui.core.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Custom Drawable that displays a linear gradient at a specified angle.
 * The angle is defined in degrees (0 = left to right, 90 = top to bottom).
 * It supports custom colors, gradient stops, angle, scaling, offset, and rounded corners.
 *
 * @param colors The array of colors for the gradient.
 * @param positions Optional positions of gradient stops (0.0 to 1.0).
 * @param angleDegrees The angle of the gradient in degrees.
 * @param gradientScaleX Scale factor for the gradient width.
 * @param gradientScaleY Scale factor for the gradient height.
 * @param offsetX Horizontal offset for the gradient.
 * @param offsetY Vertical offset for the gradient.
 * @param cornerRadius Corner radius for the drawable.
 */
class AngleGradientDrawable(
    private val colors: IntArray,
    private val positions: FloatArray? = null,
    private val angleDegrees: Float = 0f,
    private val gradientScaleX: Float = 1f,
    private val gradientScaleY: Float = 1f,
    private val offsetX: Float = 0f,
    private val offsetY: Float = 0f,
    private val cornerRadius: Float = 0f,
) : Drawable() {

    /**
     * Anti-aliasing smooths the edges of rounded corners.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var gradientBounds = RectF()
    private val path = Path()
    private val rectF = RectF()

    /**
     * Holds the start and end points of the gradient line.
     *
     * @param startX X coordinate of the gradient start.
     * @param startY Y coordinate of the gradient start.
     * @param endX X coordinate of the gradient end.
     * @param endY Y coordinate of the gradient end.
     */
    data class PointF(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float
    )

    /**
     * Calculates the start and end points of the gradient vector based on the given angle and bounds.
     * Both points lie on a circle around the center whose radius is half the diagonal of the bounds.
     */
    private fun calculateGradientPoints(angleRad: Float, bounds: RectF): PointF {
        val cx = bounds.centerX()
        val cy = bounds.centerY()
        val width = bounds.width()
        val height = bounds.height()

        // Half of the diagonal, so the gradient line covers the whole rectangle at any angle.
        val r = sqrt(width * width + height * height) / 2

        // End point of the vector
        val xEnd = cx + r * cos(angleRad)
        // For example, at angle 0 with bounds 300x400, r is 250 and the end is (cx + 250, cy).
        // Screen y grows downward, so 90 degrees points down.
        val yEnd = cy + r * sin(angleRad)

        // Start point is the symmetric point through the center.
        val xStart = cx - (xEnd - cx)
        val yStart = cy - (yEnd - cy)
        return PointF(xStart, yStart, xEnd, yEnd)
    }

    /**
     * Updates the gradient bounds based on the current drawable bounds and scaling factors.
     */
    private fun updateGradientBounds(viewBounds: Rect) {
        val width = viewBounds.width().toFloat()
        val height = viewBounds.height().toFloat()

        // A scale below 1 is raised to 1, so the gradient area is never smaller than the view. For
        // example, a width of 200 with scale 1.5 gives 300.
        val gradientWidth = (width * gradientScaleX.coerceAtLeast(1f))
        val gradientHeight = (height * gradientScaleY.coerceAtLeast(1f))

        // A positive offset is capped at the extra size, so the far edge of the gradient never
        // moves inside the view. With 200 and 300, the offset is at most 100, and at scale 1 it is
        // at most 0.
        val clampedOffsetX = offsetX.coerceAtMost(gradientWidth - width)
        val clampedOffsetY = offsetY.coerceAtMost(gradientHeight - height)

        // The area is shifted left and up by the offset. With offset 100 and width 300, it spans
        // -100..200 and ends at the view's right edge.
        gradientBounds.set(
            -clampedOffsetX,
            -clampedOffsetY,
            gradientWidth - clampedOffsetX,
            gradientHeight - clampedOffsetY
        )
    }

    /**
     * Updates the drawing path according to the current bounds and corner radius.
     */
    private fun updatePath(bounds: Rect) {
        path.reset()
        rectF.set(bounds)
        // A zero or negative radius draws a plain rectangle.
        if (cornerRadius > 0f) {
            path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        } else {
            path.addRect(rectF, Path.Direction.CW)
        }
    }

    /**
     * Updates the gradient shader according to the current angle and bounds.
     */
    private fun updateShader() {
        val rad = Math.toRadians(angleDegrees.toDouble()).toFloat()
        val pts = calculateGradientPoints(rad, this.gradientBounds)
        // When positions are given, they must match colors in length or LinearGradient throws.
        // When null, the colors are spaced evenly.
        val shader = if (positions != null) {
            LinearGradient(pts.startX, pts.startY, pts.endX, pts.endY, colors, positions, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(pts.startX, pts.startY, pts.endX, pts.endY, colors, null, Shader.TileMode.CLAMP)
        }
        paint.shader = shader
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, because colors may carry alpha and rounded corners leave transparent
     * pixels.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Gradient bounds must be updated before the shader, because updateShader reads
     * gradientBounds. The path does not depend on either.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateGradientBounds(bounds)
        updateShader()
        updatePath(bounds)
    }
}
