/*
 * Card banner that inflates its own layout into itself, rounds its corners and drops the card
 * shadow, and forwards taps on its close view to onClose.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerNftBinding

class NftBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = BannerNftBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Close taps do nothing until the owner sets this; the banner does not hide itself.
     */
    var onClose: (() -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        binding.bannerNftClose.setOnClickListener { onClose?.invoke() }
    }
}
