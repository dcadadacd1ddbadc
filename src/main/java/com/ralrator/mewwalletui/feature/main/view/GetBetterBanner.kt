/*
 * Styles a flat rounded card with a neutral stroke one separator wide and, when its container is
 * tapped, hands a fixed guides URL to the optional onClick callback. Opening the address is the
 * caller's job; the card only supplies it.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerGetBetterBinding

class GetBetterBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BannerGetBetterBinding.inflate(LayoutInflater.from(context), this, true)

    private companion object {
        private const val GUIDES_URL = "https://docs.wallet.example/mini-guides-android/"
    }

    /**
     * Receives the URL constant; stays null until set, so earlier taps do nothing.
     */
    var onClick: ((String) -> Unit)? = null

    init {
        setRadius(resources.getDimension(R.dimen.dimen_16dp))
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_darker_20)
        // getDimension returns pixels as a float and toInt truncates it, so e.g. 1.5px becomes a
        // 1px stroke.
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()

        binding.bannerGetBetterContainer.setOnClickListener {
            onClick?.invoke(GUIDES_URL)
        }
    }
}
