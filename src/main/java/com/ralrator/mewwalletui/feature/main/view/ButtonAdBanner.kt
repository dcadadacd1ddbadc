/*
 * A flat, rounded, outlined card that inflates the button ad layout into itself and forwards
 * clicks on its close control to callback.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerButtonAdBinding

class ButtonAdBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BannerButtonAdBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * callback is read at click time, so it can be set or replaced after construction; while it is
     * null, close clicks do nothing.
     */
    var callback: (() -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        strokeColor = context.getColor(R.color.neutral_darker_20)

        binding.buttonAdBannerClose.setOnClickListener {
            callback?.invoke()
        }
    }
}
