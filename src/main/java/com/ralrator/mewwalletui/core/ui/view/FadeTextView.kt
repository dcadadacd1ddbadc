/*
 * A single-line TextView that fades only its right edge instead of ellipsizing. The fade length
 * comes from the fadeWidth attribute, 20dp by default, and the fade shows only when the text is
 * wider than the space inside the padding.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.ralrator.mewwalletui.R

/**
 * TextView that fades the end of the text
 *
 */
class FadeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var fadeWidth: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadeTextView)
        fadeWidth = typedArray.getDimension(
            R.styleable.FadeTextView_fadeWidth,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                context.resources.displayMetrics
            )
        )
        typedArray.recycle()

        isSingleLine = true
        // Ellipsis is cleared and horizontal scrolling is enabled, so long text runs past the edge
        // and the fading edge can draw over it.
        ellipsize = null

        setHorizontallyScrolling(true)
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(fadeWidth.toInt())
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }

    /**
     * For width 300 with 16 padding on each side, 268 is available, so a text measuring 300 fades
     * fully and one measuring 200 does not fade.
     */
    override fun getRightFadingEdgeStrength(): Float {
        val availableWidth = width - paddingStart - paddingEnd
        val textWidth = paint.measureText(text?.toString() ?: "")
        return if (textWidth > availableWidth) 1f else 0f
    }
}
