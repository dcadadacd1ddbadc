/*
 * A frame holding receive and buy actions next to a Lottie astronaut animation. colorize tints the
 * icons and sets the buy label for a blockchain, and setCallback wires debounced taps. show
 * toggles visibility and starts the astronaut only on a switch to visible. After that,
 * LottieHelper's finish listener keeps rerunning the same single-then-loop sequence.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.getString
import com.ralrator.mewwalletui.core.extension.setVectorDrawableWithAccentColor
import com.ralrator.mewwalletui.databinding.ViewMainBuyReceiveEthViewBinding
import com.ralrator.mewwalletui.feature.main.util.LottieHelper

class MainBuyReceiveEthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewMainBuyReceiveEthViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The helper wraps the astronaut view; its finishListener and queued segments drive the
     * repeating playback.
     */
    private val lottieHelper = LottieHelper(binding.viewMainBuyReceiveEthAstronaut)

    /**
     * Queues a one-off segment and then a looping one. This method is also the finish listener, so
     * each finish queues the same pair again.
     */
    private fun animateAstronaut() {
        lottieHelper.single(0)
        lottieHelper.loop(90, null, 7)
    }

    fun colorize(blockchain: Blockchain) {
        binding.viewMainReceiveEthIcon.setVectorDrawableWithAccentColor(R.drawable.main_receive, blockchain.color)
        binding.viewMainBuyEthIcon.setVectorDrawableWithAccentColor(R.drawable.main_buy_card, blockchain.color)
        // The buy label is looked up through the blockchain, so the text can differ between
        // chains.
        binding.viewMainBuyEthText.text = blockchain.getString(context, "main_wallet_buy_tab_title")
    }

    fun setCallback(onReceiveClick: () -> Unit, onBuyClick: () -> Unit) {
        binding.viewMainReceiveEth.clickWithDebounce { onReceiveClick() }
        binding.viewMainBuyEth.clickWithDebounce { onBuyClick() }
    }

    fun show(isAvailable: Boolean) {
        if (isAvailable) {
            // This guard stops repeated show(true) calls from restarting the animation or adding a
            // second setup; only a switch from hidden or invisible runs it.
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
                // The listener is assigned before the first sequence is queued, so the first
                // finish already re-queues the sequence.
                lottieHelper.finishListener = ::animateAstronaut
                animateAstronaut()
                binding.viewMainBuyReceiveEthAstronaut.playAnimation()
            }
        } else {
            // Hiding only changes visibility; the listener set above stays in place.
            visibility = View.GONE
        }
    }
}
