/*
 * Raised, rounded card holding a single send button. setCallback wires that inner button to the
 * caller's action, while taps on the rest of the card are not handled here.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaSendTabBinding

class SolanaSendTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = ViewSolanaSendTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_elevated_primary))
        radius = SizingUtils.dpToPx(16f)
        cardElevation = SizingUtils.dpToPx(8f)
    }

    /**
     * setOnClickListener replaces any earlier listener, so after repeated calls only the most
     * recent onClick runs.
     */
    fun setCallback(onClick: () -> Unit) {
        binding.viewSolanaSendTabButton.setOnClickListener {
            onClick.invoke()
        }
    }
}
