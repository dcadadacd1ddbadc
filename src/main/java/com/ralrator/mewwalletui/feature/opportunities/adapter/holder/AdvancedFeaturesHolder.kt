/*
 * Fills one list row's image and text from an AdvancedFeaturesType.
 */
package com.ralrator.mewwalletui.feature.opportunities.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.data.AdvancedFeaturesType
import com.ralrator.mewwalletui.databinding.ItemAdvancedFeaturesBinding

class AdvancedFeaturesHolder(private val binding: ItemAdvancedFeaturesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(advancedType: AdvancedFeaturesType) {
        // Both views are set on every call, so a recycled row keeps nothing from its previous
        // item.
        binding.advancedFeaturesImage.setImageResource(advancedType.icon)
        binding.advancedFeaturesText.setText(advancedType.text)
    }
}
