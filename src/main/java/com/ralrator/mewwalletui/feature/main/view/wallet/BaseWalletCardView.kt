/*
 * Frame that hosts a single rounded CardView and lets a subclass supply the card's content through
 * a view binding. Construction adds the card, sizes and places it in setupCardView, then calls the
 * subclass's inflate to put the content inside it. The card can be scaled to 0.95 at once with
 * setScaled, or by a spring with startScaleAnimation.
 */
package com.ralrator.mewwalletui.feature.main.view.wallet

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.viewbinding.ViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper

abstract class BaseWalletCardView<T : ViewBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: T

    init {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val cardView = CardView(context)
        addView(cardView)
        // setupCardView and inflate run from the base init, before a subclass's own properties are
        // initialized, so overrides must not depend on them.
        setupCardView(cardView)
        binding = inflate(LayoutInflater.from(context), cardView, true)
    }

    abstract fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): T


    fun setScaled(scaled: Boolean) {
        val scale = if (scaled) 0.95f else 1f
        scaleX = scale
        scaleY = scale
    }

    /**
     * The cast holds because addView into this FrameLayout gave the card FrameLayout.LayoutParams,
     * and assigning them back applies the new size, margin and gravity.
     */
    open fun setupCardView(cardView: CardView) {
        (cardView.layoutParams as LayoutParams).apply {
            width = MainWalletCardSizeHelper.width.toInt()
            height = MainWalletCardSizeHelper.height.toInt()
            marginStart = resources.getDimension(R.dimen.dimen_20dp).toInt()
            gravity = Gravity.START or Gravity.CENTER
            cardView.layoutParams = this
        }
        cardView.radius = resources.getDimension(R.dimen.dimen_16dp)
    }

    // Without a listener the card springs from 0.95 up to full size, otherwise from full size down to 0.95
    fun startScaleAnimation(finishedListener: (() -> Unit)? = null) {
        val scaleAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X)
        val spring = SpringForce()
        val inScale = finishedListener == null
        if (inScale) {
            spring.setStiffness(400f)
            // Damping ratios of 40 and 30 are far above 1, so the spring settles on its target
            // without overshooting.
            spring.setDampingRatio(40f)
            scaleAnimation.setStartVelocity(0f)
            // Start values are set explicitly, so the card first jumps to 0.95 or 1 whatever its
            // current scale is.
            scaleAnimation.setStartValue(0.95f)
            spring.setFinalPosition(1f)
        } else {
            spring.setStiffness(400f)
            spring.setDampingRatio(30f)
            scaleAnimation.setStartVelocity(4f)
            scaleAnimation.setStartValue(1f)
            spring.setFinalPosition(0.95f)
        }
        scaleAnimation.setSpring(spring)
        val endListener = DynamicAnimation.OnAnimationEndListener { _, _, _, _ ->
            finishedListener?.invoke()
        }
        scaleAnimation.addEndListener(endListener)
        // The spring drives only SCALE_X, and copying each value to scaleY keeps the scaling
        // uniform.
        scaleAnimation.addUpdateListener(DynamicAnimation.OnAnimationUpdateListener { _, value, _ ->
            scaleY = value
        })
        scaleAnimation.start()
    }
}
