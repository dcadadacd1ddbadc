/*
 * Flat, rounded card used as a promo label whose inner container gets a gradient background, drawn
 * with a stronger alpha in dark mode.
 */
package com.ralrator.mewwalletui.feature.purchase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.SimplexLabelBinding
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper

class SimplexPromoLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: SimplexLabelBinding
    /**
     * Read once at construction, so a theme change after the view exists does not change the
     * alpha.
     */
    private val isDarkTheme = ThemeUtil.isDarkMode(context)

    init {
        // Dark mode gets 77 and light mode 26, passed with 12 to getBackgroundGradient.
        val alpha = if (isDarkTheme) 77 else 26
        binding = SimplexLabelBinding.inflate(LayoutInflater.from(context), this, true)

        // The card itself gets the plain default background beneath the gradient container.
        setCardBackgroundColor(context.getColor(R.color.default_background))
        radius = SizingUtils.dpToPx(12f)
        cardElevation = 0f
        binding.simplexLabelContainer.background =
            EnergyGradientHelper.getBackgroundGradient(12, alpha)
    }
}
