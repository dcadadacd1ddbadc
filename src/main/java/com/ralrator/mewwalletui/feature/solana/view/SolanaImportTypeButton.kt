/*
 * Flat, rounded card in the tertiary surface color that shows one import option as an image and a
 * label, both filled in by bind.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaImportTypeButtonBinding

class SolanaImportTypeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaImportTypeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setCardBackgroundColor(context.getColor(R.color.surface_tertiary))
        radius = SizingUtils.dpToPx(16f)
        cardElevation = 0f
    }

    /**
     * Both ids are resource ids, applied to the inner image and text. The click listener goes on
     * the whole card, so a tap anywhere on it calls callback, and binding again replaces the
     * listener.
     */
    fun bind(drawableId: Int, stringId: Int, callback: () -> Unit) {
        binding.solanaImportTypeButtonImage.setImageResource(drawableId)
        binding.solanaImportTypeButtonText.setText(stringId)
        setOnClickListener { callback() }
    }
}
