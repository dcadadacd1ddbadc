/*
 * Paints a vertical fade behind its children in the theme's base color, black in dark mode and
 * white otherwise. At construction the layout installs a custom drawable whose shader is rebuilt
 * from the current bounds on every non-empty bounds change. The gradient runs from fully
 * transparent at the top to fully opaque at about 28% of the height, and stays opaque down to the
 * bottom.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ralrator.mewwalletui.core.util.ThemeUtil

class GradientFadeFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        background = createComplexFadeDrawable(context)
    }

    private fun createComplexFadeDrawable(context: Context): Drawable {
        val base = if (ThemeUtil.isDarkMode(context)) Color.BLACK else Color.WHITE

        // There is one alpha per gradient stop, paired by index with positions below, so both
        // arrays must keep the same length of 18.
        val alphas = floatArrayOf(
            0.0f,
            0.0f,
            0.00405698f,
            0.01633860f,
            0.03701100f,
            0.06624010f,
            0.10419190f,
            0.15103288f,
            0.20692857f,
            0.27204597f,
            0.34654871f,
            0.43060559f,
            0.52438299f,
            0.62804453f,
            0.74175594f,
            0.86568782f,
            1.0f,
            1.0f,
        )

        return object : Drawable() {
            private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // This is held only as a reference; draw uses paint.shader.
            private var shader: LinearGradient? = null

            override fun draw(canvas: Canvas) {
                canvas.drawRect(bounds, paint)
            }

            @Deprecated("")
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

            // Paint alpha is applied on top of the per-stop alphas in the shader.
            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            override fun onBoundsChange(bounds: Rect) {
                // Empty bounds skip the rebuild because the gradient would have no length; any
                // previous shader stays on the paint.
                if (bounds.width() > 0 && bounds.height() > 0) {
                    // Start and end share bounds.left, which makes the gradient purely vertical.
                    // CLAMP keeps the end colors beyond the range.
                    shader = LinearGradient(
                        bounds.left.toFloat(), bounds.top.toFloat(),
                        bounds.left.toFloat(), bounds.bottom.toFloat(),
                        colors, positions, Shader.TileMode.CLAMP
                    )
                    paint.shader = shader
                }
            }

            // The stops are packed into the top 28% of the height, so the fade happens there; from
            // 0.2808 to 1.0 the alpha stays at 1.0.
            private val positions = floatArrayOf(
                0.0f,
                0.01f,
                0.0253f,
                0.0389f,
                0.0511f,
                0.0627f,
                0.0739f,
                0.0854f,
                0.0976f,
                0.1110f,
                0.1261f,
                0.1434f,
                0.1635f,
                0.1868f,
                0.2137f,
                0.2449f,
                0.2808f,
                1.0f
            )
            // This is declared after positions because property initializers run in order. It is
            // sized from positions and filled by the init below before any bounds change.
            private val colors = IntArray(positions.size)

            init {
                // Each color keeps base's RGB and puts the scaled alpha in the top byte. For
                // example, 0.52438299 * 255 truncates to 133, giving 133 shl 24 combined with the
                // base RGB. shl and or share precedence and bind left to right, so the shift
                // happens first.
                alphas.forEachIndexed { index, alpha ->
                    colors[index] = (alpha * 255).toInt() shl 24 or (base and 0x00FFFFFF)
                }
            }
        }
    }
}
