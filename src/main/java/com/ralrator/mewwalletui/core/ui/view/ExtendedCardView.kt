/*
 * A CardView whose shadow outline can be scaled, shifted down and recoloured from XML attributes.
 * The constructor reads the styled attributes once, applies any given shadow colours and installs
 * an OutlineProvider that reshapes the background bounds each time the outline is requested.
 */
package com.ralrator.mewwalletui.core.ui.view

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView
import com.ralrator.mewwalletui.R

/**
 * For shadow customization
 *
 */
class ExtendedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ExtendedCardView)) {
            // Defaults of 0 shift and 1 scale give an outline the size of the card.
            val shadowShiftY = getDimension(R.styleable.ExtendedCardView_shadowShiftY, 0f).toInt()
            val shadowScaleX = getFloat(R.styleable.ExtendedCardView_shadowScaleX, 1f)
            val shadowScaleY = getFloat(R.styleable.ExtendedCardView_shadowScaleY, 1f)
            // Int.MIN_VALUE marks an unset colour, so the platform shadow colour is kept when the
            // attribute is missing.
            val shadowAmbientColor =
                getColor(R.styleable.ExtendedCardView_shadowAmbientColor, Int.MIN_VALUE)
            val shadowSpotColor = getColor(
                R.styleable.ExtendedCardView_shadowSpotColor, Int.MIN_VALUE
            )

            recycle()

            if (shadowAmbientColor != Int.MIN_VALUE) setOutlineAmbientShadowColor(shadowAmbientColor)
            if (shadowSpotColor != Int.MIN_VALUE) setOutlineSpotShadowColor(shadowSpotColor)

            // The card radius is read here once, so later changes to the radius do not reach the
            // outline.
            outlineProvider =
                OutlineProvider(radius, shadowScaleX, shadowScaleY, shadowShiftY)
        }
    }

    class OutlineProvider(
        val cornerRadius: Float = 0f,
        var scaleX: Float = 1f,
        var scaleY: Float = 1f,
        var yShift: Int = 0,
    ) : ViewOutlineProvider() {
        /**
         * Reused on each call; it holds the background bounds copied in getOutline.
         */
        private val rect = Rect()

        /**
         * Shrinks or grows the rect about its centre: for width 200 and scaleX 0.9, dw is 180 and
         * dx is 10, so left moves right by 10 and right moves left by 10.
         */
        private fun scale(rect: Rect, scaleX: Float, scaleY: Float) {
            val dw = rect.width() * scaleX
            val dh = rect.height() * scaleY
            val dx = (rect.width() - dw) / 2
            val dy = (rect.height() - dh) / 2
            rect.set(
                (rect.left + dx).toInt(),
                (rect.top + dy).toInt(),
                (rect.right - dx).toInt(),
                (rect.bottom - dy).toInt()
            )
        }

        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null) {
                val background = view.background
                if (background != null) background.copyBounds(rect)
            }

            scale(rect, scaleX, scaleY)
            // A positive yShift moves the outline down, so the shadow appears lower than the card.
            rect.offset(0, yShift)
            outline?.setRoundRect(rect, cornerRadius)
        }
    }
}
