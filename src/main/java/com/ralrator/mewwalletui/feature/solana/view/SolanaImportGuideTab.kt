/*
 * Outlined card for the import guide with a transparent fill, 16dp corners and no shadow. It has a
 * 1dp neutral stroke and its icon tinted with the secondary label color.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaImportGuideTabBinding

class SolanaImportGuideTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaImportGuideTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(Color.TRANSPARENT)
        radius = SizingUtils.dpToPx(16f)
        cardElevation = 0f
        strokeColor = context.getColor(R.color.neutral_dark)
        // strokeWidth takes whole pixels, so the float from the dp conversion is truncated; for
        // example, 2.625px becomes 2.
        strokeWidth = SizingUtils.dpToPx(1f).toInt()
        binding.viewSolanaImportGuideTabIcon.setColorFilter(context.getColor(R.color.secondary_label))
    }
}
