/*
 * Rounded, flat card holding a label and a checkbox, where a tap on the container toggles both.
 * The container's selected state mirrors the checkbox, and isSelected reports it.
 */
package com.ralrator.mewwalletui.feature.solana.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ViewSolanaConfirmSelectorBinding

class SolanaConfirmSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewSolanaConfirmSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        radius = SizingUtils.dpToPx(12f)
        cardElevation = 0f
    }

    fun bind(resId: Int, callback: () -> Unit) {
        binding.viewSolanaConfirmText.setText(resId)
        binding.viewSolanaConfirmContainer.setOnClickListener {
            // Selection is set from the old checkbox value before the checkbox flips, so both end
            // equal: unchecked becomes selected and checked.
            binding.viewSolanaConfirmContainer.isSelected = !binding.viewSolanaConfirmCheckbox.isChecked
            binding.viewSolanaConfirmCheckbox.isChecked = !binding.viewSolanaConfirmCheckbox.isChecked
            callback()
        }
    }

    /**
     * Reports the container's state instead of the card's own selected flag.
     */
    override fun isSelected(): Boolean {
        return binding.viewSolanaConfirmContainer.isSelected
    }
}
