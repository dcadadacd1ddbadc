/*
 * A flat card with rounded corners and an outline that inflates its banner layout into itself and
 * reports taps on its close control through an optional callback.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerStakingMainBinding

class StakingMainBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): MaterialCardView(context, attrs, defStyleAttr) {
    private val binding: BannerStakingMainBinding

    /**
     * Set by the host; while it is null, taps on the close control do nothing.
     */
    var callback: (() -> Unit)? = null

    init {
        val inflator = LayoutInflater.from(context)
        // Passing true attaches the inflated layout directly to this card, so the binding's views
        // become children of the card.
        binding = BannerStakingMainBinding.inflate(inflator, this, true)
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_darker_20)
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()
        setCardBackgroundColor(context.getColor(R.color.secondary))

        binding.stakingMainBannerClose.setOnClickListener {
            callback?.invoke()
        }
    }
}
