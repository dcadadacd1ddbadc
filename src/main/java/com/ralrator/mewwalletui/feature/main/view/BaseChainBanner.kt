/*
 * Builds a rounded, flat card that inflates its banner layout into itself and reports taps on the
 * close button through the optional onClose callback.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerBaseChainBinding

class BaseChainBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: BannerBaseChainBinding =
        BannerBaseChainBinding.inflate(LayoutInflater.from(context), this, true)

    var onClose: (() -> Unit)? = null

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        // Taps do nothing while onClose is null, and the banner never hides itself, so the owner
        // must hide or remove it.
        binding.bannerBaseClose.setOnClickListener {
            onClose?.invoke()
        }
    }

}
