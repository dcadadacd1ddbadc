/*
 * Card view that shows one Solana account, with a background image drawn by CardRenderer from its
 * address and the given name. The card starts with clicks off. fill sets the content, and
 * setMultiple shows an arrow and turns the card into a debounced button that runs the caller's
 * callback.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaSelectAccountBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

class SolanaSelectAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = ViewSolanaSelectAccountBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_tertiary))
        radius = SizingUtils.dpToPx(12f)
        cardElevation = 0f

        // Taps do nothing until setMultiple turns clicking back on, so a card that was only filled
        // stays a plain display.
        isClickable = false
    }

    fun fill(address: Address, name: String) {
        binding.run {
            CardRenderer.setImage(viewSolanaAccountCardBackground, address)
            viewSolanaAccountName.text = name
        }
    }

    fun setMultiple(callback: () -> Unit) {
        binding.run {
            viewSolanaAccountArrow.visibility = View.VISIBLE
        }
        // Required because init set isClickable to false, and the arrow and the click handler are
        // shown and enabled together.
        isClickable = true
        clickWithDebounce {
            callback.invoke()
        }
    }
}
