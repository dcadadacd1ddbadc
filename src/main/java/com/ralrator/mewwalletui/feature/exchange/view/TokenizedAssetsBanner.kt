/*
 * Builds a banner that inflates its layout into itself, puts a close icon in the top-end corner on
 * top of it, and fades itself while pressed. Touches start an alpha animation but are not
 * consumed, so normal click handling still runs and calls the stored onClick. The icon's own click
 * calls onClose. Both lambdas stay null, and clicks do nothing, until setCallback is called.
 */
package com.ralrator.mewwalletui.feature.exchange.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.BannerTokenizedAssetsBinding

/**
 * Banner with a close icon. Clicks on the banner and on the close icon
 * are reported through [setCallback].
 */
@SuppressLint("ClickableViewAccessibility")
class TokenizedAssetsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BannerTokenizedAssetsBinding =
        BannerTokenizedAssetsBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClick: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    init {
        // The listener returns false so the event goes on to the view's click handling; returning
        // true would swallow the click set below.
        setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> animateAlpha(view, PRESSED_ALPHA)
                // UP and CANCEL both restore full alpha, so a press that is cancelled does not
                // leave the banner dimmed.
                MotionEvent.ACTION_UP -> animateAlpha(view, NORMAL_ALPHA)
                MotionEvent.ACTION_CANCEL -> animateAlpha(view, NORMAL_ALPHA)
            }
            false
        }

        // This is added after the inflated layout, so the icon is drawn above it.
        addView(createImageView())

        setOnClickListener {
            onClick?.invoke()
        }
    }

    private fun animateAlpha(view: View, targetAlpha: Float) {
        // The animation starts from the current alpha, so a quick release mid-fade goes from, say,
        // 0.6 back to 1 over 200 ms without a jump.
        val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, targetAlpha)
        animator.duration = ANIMATION_DURATION
        animator.start()
    }

    private fun createImageView(): ImageView {
        val iconImageView = ImageView(context)
        iconImageView.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Pins the icon to the top-end corner, with 18dp top and 6dp end margins converted
                // to pixels.
                gravity = Gravity.TOP or Gravity.END
                setMargins(
                    0,
                    SizingUtils.dpToPx(18f).toInt(),
                    SizingUtils.dpToPx(6f).toInt(),
                    0
                )
            }
        iconImageView.setImageResource(R.drawable.ic_tokenized_banner_close)
        // The icon is clickable, so it takes its own touch: tapping close calls only onClose,
        // without the banner's fade or onClick.
        iconImageView.setOnClickListener {
            this.onClose?.invoke()
        }

        with(iconImageView) {
            setRippleBorderlessBackground()
        }

        return iconImageView
    }

    /**
     * Each call replaces both stored callbacks.
     */
    fun setCallback(
        onClick: () -> Unit,
        onClose: () -> Unit
    ) {
        this.onClick = onClick
        this.onClose = onClose
    }

    /**
     * Looks up the theme's borderless selectable-background attribute and sets its resource as
     * this view's background.
     */
    fun View.setRippleBorderlessBackground() {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless, typedValue, true
        )
        setBackgroundResource(typedValue.resourceId)
    }
}
