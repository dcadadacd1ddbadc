/*
 * Wraps a looping animation view from an inflated layout and controls its visibility.
 * showAnimation only makes the view visible, and startAnimation plays the animation in an endless
 * loop. stopAnimation both cancels the animation and hides the view, so callers show and start
 * separately but stop in one call.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.ralrator.mewwalletui.databinding.ViewEnergyReactorProgressBinding

class EnergyReactorProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =  ViewEnergyReactorProgressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // These parameters are replaced if a parent adds this view with its own layout parameters.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun showAnimation() {
        isVisible = true
    }

    @SuppressLint("VisibleForTests")
    fun startAnimation() {
        binding.energyReactorProgressBackground.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun stopAnimation() {
        binding.energyReactorProgressBackground.cancelAnimation()
        isVisible = false
    }
}
