/*
 * Row of six dot views that shows how far PIN entry has got. The dots are built once at
 * construction. Callers then repaint them with fillPinDots as the PIN grows, grey them all out
 * with disable, check isCompletedPin before accepting input, and shake the row with
 * animateWrongPin when a PIN is rejected.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R

class PinDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val dotFilledBackground: Drawable? by lazy { context.getDrawable(R.drawable.create_pin_tab_filled) }
    private val dotEmptyBackground: Drawable? by lazy { context.getDrawable(R.drawable.create_pin_tab) }
    private val dotDisabledBackground: Drawable? by lazy { context.getDrawable(R.drawable.create_pin_disabled) }
    val maxDots: Int
        get() = 6
    private val dotWidth: Int by lazy { resources.getDimension(R.dimen.dimen_16dp).toInt() }
    private val dotMargin: Int by lazy { resources.getDimension(R.dimen.dimen_24dp).toInt() }

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(24, 0, 24, 0)

        for (i in 0 until maxDots) {
            val params: ViewGroup.MarginLayoutParams = LayoutParams(dotWidth, dotWidth)
            // Only dots after the first get a start margin, so the row is 6 × 16dp dots plus 5 ×
            // 24dp gaps, 216dp in all, plus the padding.
            params.marginStart = dotMargin * (if (i > 0) 1 else 0)
            val tab = View(context)
            tab.layoutParams = params
            tab.background = dotEmptyBackground
            addView(tab)
        }
    }

    fun animateWrongPin() {
        val translateAnimation = TranslateAnimation(-20f, 20f, 0f, 0f)
        translateAnimation.duration = 30
        // Seven repeats in reverse give eight 30 ms passes between -20 and +20 px, about 240 ms of
        // shaking.
        translateAnimation.repeatCount = 7
        translateAnimation.repeatMode = Animation.REVERSE
        startAnimation(translateAnimation)
        VibrateUtils.vibrate(context)
    }

    fun disable() {
        fillPinDots(null)
    }

    // A null text shows every dot as disabled; a missing drawable also falls back to the disabled one
    fun fillPinDots(text: String? = null) {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val background = when {
                // For "12" the first two dots are filled and the remaining four stay empty.
                text != null && i < text.length -> dotFilledBackground
                else -> dotEmptyBackground
            }?.takeIf { text != null } ?: dotDisabledBackground

            tab.background = background
        }
    }

    fun isCompletedPin(pin: String): Boolean {
        // Compares against the number of dots built in init, which is six, so a longer string also
        // fails.
        return pin.length == childCount
    }
}
