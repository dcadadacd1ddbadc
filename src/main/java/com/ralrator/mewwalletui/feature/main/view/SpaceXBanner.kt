/*
 * Builds a flat rounded card with a fixed three-color vertical gradient fill and a theme-dependent
 * outline, inflating its banner layout into itself. The close view does nothing until bind
 * supplies a handler.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.BannerSpaceXBinding

class SpaceXBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    
    private val binding = BannerSpaceXBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * The theme is read once from the inflated root's context, so the stroke color is fixed for
     * this view's lifetime.
     */
    private val isDarkTheme = ThemeUtil.isDarkMode(binding.root.context)
    
    init {
        background = getBackgroundGradient()
        radius = resources.getDimension(R.dimen.dimen_16dp)
        strokeColor = Color.parseColor(if (isDarkTheme) "#5C7A7C80" else "#3DA6AEBF")
        // toInt truncates, so a fractional separator width in pixels is rounded down.
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()
        cardElevation = 0f
    }
    
    /**
     * Each call replaces the previous close handler rather than adding another one.
     */
    fun bind(onClose: () -> Unit) {
        binding.bannerSpacexClose.setOnClickListener { onClose() }
    }
    
    private fun getBackgroundGradient(): GradientDrawable {
        val colors = intArrayOf(
            Color.parseColor("#40405C"),
            Color.parseColor("#6F71AA"),
            Color.parseColor("#8A76AB")
        )
        return GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            setColors(
                colors,
                floatArrayOf(0f, 0.8f, 1f)
            )
            cornerRadius = SizingUtils.dpToPx(16f)
        }
    }
}
