/*
 * Displays a price inside a gradient card, using an inflated layout with a value text and a blob
 * indicator. The gradient's second argument depends on the theme, read once at construction. bind
 * writes the text and toggles the blob, while setParams restyles the text independently of bind.
 */
package com.ralrator.mewwalletui.feature.energy.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.ViewEnergyPriceBinding
import com.ralrator.mewwalletui.feature.energy.data.EnergyGradientHelper

class EnergyPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewEnergyPriceBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is read only once, so a theme change after construction is not picked up by this
     * instance.
     */
    private val isDarkTheme = ThemeUtil.isDarkMode(context)

    init {
        background = EnergyGradientHelper.getBackgroundGradient(6, if (isDarkTheme) 77 else 26)
        cardElevation = 0f
    }

    fun bind(price: Int) {
        // Integer prices always show the blob, because the String overload defaults isBlob to
        // true.
        bind(price.toString())
    }

    /**
     * The color is a resource id resolved through the context. The size is applied in dp rather
     * than sp, so it ignores the system font scale.
     */
    fun setParams(@ColorRes textColor: Int = R.color.primary_label, textSize: Float = 12f) {
        binding.viewEnergyPriceValue.setTextColor(context.getColor(textColor))
        binding.viewEnergyPriceValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    fun bind(price: String, isBlob: Boolean = true) {
        binding.viewEnergyPriceValue.text = price
        binding.viewEnergyPriceBlob.isVisible = isBlob
    }
}
