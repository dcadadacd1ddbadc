package com.ralrator.mewwalletui.feature.main.view.wallet

import U4.a_2
import V2.b_2
import V2.d_2
import V2.e_2
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.util.MainWalletCardSizeHelper

abstract class BaseWalletCardView<T : a_2> @JvmOverloads constructor(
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
        setupCardView(cardView)
        // This runs inside init, before subclass property initializers, so inflate and
        // setupCardView overrides must not rely on subclass fields or on binding.
        binding = inflate(LayoutInflater.from(context), cardView, true)
    }

    abstract fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup,
        attachToRoot: Boolean
    ): T


    fun setScaled(scaled: Boolean) {
        // 0.95 is the same figure startScaleAnimation springs to or from, so a static scale
        // matches the animated one.
        val scale = if (scaled) 0.95f else 1f
        scaleX = scale
        scaleY = scale
    }

    open fun setupCardView(cardView: CardView) {
        (cardView.layoutParams as LayoutParams).apply {
            // The helper sizes are floats cut down to whole pixels, e.g. 312.7 becomes 312.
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
        val scaleAnimation = d_2(this, b_2.n)
        val spring = e_2()
        val inScale = finishedListener == null
        if (inScale) {
            spring.b(400f)
            spring.a(40f)
            scaleAnimation.a = 0f
            scaleAnimation.b = 0.95f
            scaleAnimation.c = true
            spring.i = 1f
        } else {
            spring.b(400f)
            spring.a(30f)
            scaleAnimation.a = 4f
            scaleAnimation.b = 1f
            scaleAnimation.c = true
            spring.i = 0.95f
        }
        scaleAnimation.t = spring
        // The in-scale has no listener, so its end callback does nothing.
        val endListener = b_2.j_2 { _, _, _, _ ->
            finishedListener?.invoke()
        }
        val endListeners = scaleAnimation.k
        if (!endListeners.contains(endListener)) {
            endListeners.add(endListener)
        }
        scaleAnimation.c()
    }
}
