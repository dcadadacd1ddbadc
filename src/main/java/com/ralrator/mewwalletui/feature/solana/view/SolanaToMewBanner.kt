/*
 * Styles a flat card with rounded corners and a thin outline in theme colors, and adds no behavior
 * beyond inflating its layout.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.BannerSolanaToMewBinding

class SolanaToMewBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = BannerSolanaToMewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_elevated_primary))
        setStrokeColor(context.getColor(R.color.neutral_dark))
        // strokeWidth takes an Int, so the float from dpToPx is truncated; a value of 2.625 gives
        // a 2 px stroke.
        strokeWidth = SizingUtils.dpToPx(1.0f).toInt()
        radius = SizingUtils.dpToPx(16.0f)
        cardElevation = 0.0f
    }

}
