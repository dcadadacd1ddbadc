/*
 * Hosts the swapping layout in a flat card with 16dp rounded corners; it adds no behavior beyond
 * inflation and styling.
 */
package com.ralrator.mewwalletui.feature.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSwappingBinding

class SwappingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    
    private val binding = ViewSwappingBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        // dpToPx converts the value so the radius is given in pixels, as the card expects.
        radius = SizingUtils.dpToPx(16f)
        cardElevation = 0f
    }
    
}
