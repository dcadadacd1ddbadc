/*
 * Builds a flat rounded card that inflates its banner layout into itself and reports taps on the
 * layout's close view through onClose. The theme is read once at construction, so the dark-theme
 * outline does not follow later theme changes.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.BannerOptimismChainBinding

class OptimismChainBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    var onClose: (() -> Unit)? = null
    private val binding = BannerOptimismChainBinding.inflate(LayoutInflater.from(context), this, true)
    private val isDarkTheme: Boolean = ThemeUtil.isDarkMode(context)

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f

        // Light theme gets no outline; in dark theme a thin fixed-color stroke separates the card
        // from the background.
        if (isDarkTheme) {
            strokeColor = Color.parseColor("#33AFB2B6")
            strokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_1dp)
        }

        binding.bannerArbitrumClose.setOnClickListener { onClose?.invoke() }
    }
}
