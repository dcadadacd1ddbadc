/*
 * Styles a flat rounded card with a neutral stroke color and forwards close-icon taps to the
 * optional onBannerClose callback; the card doesn't hide itself, so the owner must act on the
 * close.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerExtraIncomeBinding

class ExtraIncomeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BannerExtraIncomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until the owner sets it, in which case a close tap does nothing.
     */
    var onBannerClose: (() -> Unit)? = null

    init {
        setRadius(resources.getDimension(R.dimen.dimen_16dp))
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_darker_20)
        binding.extraIncomeBannerClose.setOnClickListener { onBannerClose?.invoke() }
    }
}
