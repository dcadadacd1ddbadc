/*
 * A card view that inflates the staking 101 banner layout as its own child. It then styles itself
 * as an outlined card: rounded corners, no shadow and a thin neutral-coloured border.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.BannerStaking101Binding

class Staking101Banner @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :  MaterialCardView(context, attributeSet, defStyle) {

    private val binding = BannerStaking101Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        radius = resources.getDimension(R.dimen.dimen_16dp)
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_darker_20)
        // The separator dimension is a float in pixels, and toInt truncates any fraction.
        strokeWidth = resources.getDimension(R.dimen.separator_size).toInt()
    }
}
