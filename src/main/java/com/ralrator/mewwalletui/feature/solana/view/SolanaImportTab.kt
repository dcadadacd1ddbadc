/*
 * Elevated card in the primary elevated surface color, with 16dp corners and an 8dp shadow. Its
 * inner button forwards clicks to the handler given through setCallback.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaImportTabBinding

class SolanaImportTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaImportTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_elevated_primary))
        radius = SizingUtils.dpToPx(16f)
        cardElevation = SizingUtils.dpToPx(8f)
    }

    /**
     * Only the inner button gets the listener, not the card itself. Calling this again replaces
     * the previous handler.
     */
    fun setCallback(onClick: () -> Unit) {
        binding.viewSolanaImportTabButton.setOnClickListener { onClick() }
    }
}
