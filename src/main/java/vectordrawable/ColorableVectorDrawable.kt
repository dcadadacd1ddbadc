/*
 * Draws a vector drawable with some of its colours swapped. readColors scans the drawable's XML
 * once for path fill and stroke colours, and each colour becomes a ColorEntry. draw reuses a
 * cached bitmap sized to the bounds. When there is no such bitmap, render rasterises the source
 * and rewrites the pixels whose RGB matches a changed entry. Changing an entry has no visible
 * effect until reset clears the cache.
 */
package vectordrawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.xmlpull.v1.XmlPullParser

/**
 * A vector drawable whose colours can be swapped one by one: each colour that the vector's paths
 * fill or stroke with is an entry of [animatorDrawable]'s colorMap. Pixels drawn in an entry's
 * original colour are drawn in its [ColorEntry.colorToReplace] instead (the alpha of the edges is
 * kept). Call [ColorEntry.reset] after changing an entry.
 */
class ColorableVectorDrawable(context: Context, @DrawableRes drawableRes: Int) : Drawable() {

    /**
     * When VectorDrawableCompat.create returns null, the platform drawable is used instead. The !!
     * throws if that is null too.
     */
    private val source: Drawable = VectorDrawableCompat.create(context.resources, drawableRes, context.theme)
        ?: ContextCompat.getDrawable(context, drawableRes)!!.mutate()

    val animatorDrawable = ColorMapping(readColors(context, drawableRes))

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var cache: Bitmap? = null

    inner class ColorMapping(colors: List<Int>) {
        val colorMap: List<ColorEntry> = colors.map { ColorEntry(it) }
    }

    inner class ColorEntry(val originalColor: Int) {
        var colorToFind: Int = originalColor
        var colorToReplace: Int = originalColor

        /** Drops the rendered pixels, so the next draw applies this entry's colours. */
        fun reset() {
            cache = null
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Bitmap.createBitmap rejects a zero width or height, so an empty area draws nothing.
        if (bounds.isEmpty) return
        // A size change forces a new render, while a colour change alone does not.
        val bitmap = cache?.takeIf { it.width == bounds.width() && it.height == bounds.height() } ?: render().also { cache = it }
        canvas.drawBitmap(bitmap, bounds.left.toFloat(), bounds.top.toFloat(), paint)
    }

    private fun render(): Bitmap {
        val width = bounds.width()
        val height = bounds.height()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        source.setBounds(0, 0, width, height)
        source.draw(Canvas(bitmap))
        // When no entry differs from its original colour, the plain rendering is returned without
        // a pixel pass.
        val changed = animatorDrawable.colorMap.filter { it.colorToReplace != it.originalColor }
        if (changed.isEmpty()) return bitmap
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val pixel = pixels[i]
            val alpha = Color.alpha(pixel)
            if (alpha == 0) continue
            // Matching ignores alpha. If two entries share an RGB value, the first one in the list
            // wins.
            val entry = changed.firstOrNull { (it.originalColor and 0xFFFFFF) == (pixel and 0xFFFFFF) } ?: continue
            // The replacement's alpha scales the pixel's alpha. For example, an edge alpha of 128
            // with a replacement alpha of 128 gives 128 * 128 / 255 = 64.
            val newAlpha = alpha * Color.alpha(entry.colorToReplace) / 255
            pixels[i] = (newAlpha shl 24) or (entry.colorToReplace and 0xFFFFFF)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    override fun getIntrinsicWidth(): Int = source.intrinsicWidth

    override fun getIntrinsicHeight(): Int = source.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

        /** The distinct colours that the vector's paths fill or stroke with, in document order. */
        fun readColors(context: Context, @DrawableRes drawableRes: Int): List<Int> {
            // The set keeps first-seen order and drops repeated colours, so each colour gets
            // exactly one entry.
            val colors = LinkedHashSet<Int>()
            val parser = try {
                context.resources.getXml(drawableRes)
            } catch (e: Exception) {
                // If the XML cannot be opened, there are no entries, and render never recolours
                // anything.
                return emptyList()
            }
            parser.use {
                var event = it.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    if (event == XmlPullParser.START_TAG && it.name == "path") {
                        for (name in arrayOf("fillColor", "strokeColor")) {
                            // A resource reference is resolved with getColor; otherwise the
                            // literal is parsed. A colour that fails either way is skipped.
                            val ref = it.getAttributeResourceValue(ANDROID_NS, name, 0)
                            val color = if (ref != 0) {
                                runCatching { ContextCompat.getColor(context, ref) }.getOrNull()
                            } else {
                                it.getAttributeValue(ANDROID_NS, name)?.let { value -> runCatching { Color.parseColor(value) }.getOrNull() }
                            }
                            color?.let(colors::add)
                        }
                    }
                    event = it.next()
                }
            }
            return colors.toList()
        }
    }
}
