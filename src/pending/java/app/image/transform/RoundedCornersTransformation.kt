/*
 * Produces a copy of a bitmap clipped to a rounded rectangle with four independent corner radii.
 * transform settles the output size first, then fills a rounded-rect path with a paint whose
 * bitmap shader center-crops the input, so pixels outside the corners stay transparent. The cache
 * key, equals and hashCode all come from the same four radii, so instances with equal radii are
 * interchangeable.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.FloatRange
import decode.ScaleMath
import kotlin.math.roundToInt
import sizing.Extent
import sizing.ScaleMode
import sizing.TargetSize

/** A [ViewModelSnapshot] that crops the image to have rounded corners. */
class RoundedCornersTransformation(
    @param:FloatRange(from = 0.0) @get:FloatRange(from = 0.0) val topLeft: Float,
    @param:FloatRange(from = 0.0) @get:FloatRange(from = 0.0) val topRight: Float,
    @param:FloatRange(from = 0.0) @get:FloatRange(from = 0.0) val bottomLeft: Float,
    @param:FloatRange(from = 0.0) @get:FloatRange(from = 0.0) val bottomRight: Float,
) : ViewModelSnapshot {

    /**
     * All radii zero gives a plain rectangle with square corners.
     */
    constructor() : this(0f, 0f, 0f, 0f)

    init {
        // NaN also fails these comparisons, so a NaN radius is rejected as well.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) { "All radii must be >= 0." }
    }

    /**
     * Each radius appears through Float.toString, so radii 8, 8, 0, 0 end the key with
     * -8.0,8.0,0.0,0.0.
     */
    override val cacheKey = "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(input: Bitmap, size: TargetSize): Bitmap {
        // Draw the input bitmap into an output bitmap of the appropriate size.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val outWidth: Int
        val outHeight: Int
        if (size == TargetSize.ORIGINAL) {
            outWidth = input.width
            outHeight = input.height
        } else {
            // Only pixel extents yield a number; any other extent becomes null here.
            val widthPx = (size.width as? Extent.Px)?.px
            val heightPx = (size.height as? Extent.Px)?.px

            // Use the requested size as is only if both width and height are given.
            if (widthPx != null && heightPx != null) {
                outWidth = widthPx
                outHeight = heightPx
            } else {
                // The missing side goes to computeScale as Int.MIN_VALUE, and one factor is
                // applied to both axes so the aspect ratio is kept, e.g. a 200x100 input with
                // factor 0.5 becomes 100x50.
                val scale = ScaleMath.computeScale(input.width, input.height, widthPx ?: Int.MIN_VALUE, heightPx ?: Int.MIN_VALUE, ScaleMode.FILL)
                outWidth = (input.width * scale).roundToInt()
                outHeight = (input.height * scale).roundToInt()
            }
        }
        // Falls back to ARGB_8888 when the input reports no config.
        val output = Bitmap.createBitmap(outWidth, outHeight, input.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // Clearing first leaves the area outside the rounded path transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Crop the input bitmap to fill the output bitmap's dimensions.
        val matrix = Matrix()
        val scale = ScaleMath.computeScale(input.width, input.height, output.width, output.height, ScaleMode.FILL).toFloat()
        // With a 100x50 input, a 60x60 output and a scale of 1.2, dx is 60 - 120 = -60, so the
        // image shifts 30 pixels left and is centered.
        val dx = output.width - (input.width * scale)
        val dy = output.height - (input.height * scale)
        matrix.setTranslate(dx / 2, dy / 2)
        // preScale applies the scale before the translation set above, so the offsets are in
        // output pixels.
        matrix.preScale(scale, scale)

        // Draw the input bitmap.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)
        paint.shader = shader

        // addRoundRect takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left; equal pairs make circular corners.
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val borderPath = Path().apply {
            addRoundRect(rect, radii, Path.Direction.CW)
        }
        canvas.drawPath(borderPath, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RoundedCornersTransformation) {
            return topLeft == other.topLeft && topRight == other.topRight && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight
        }
        return false
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}
