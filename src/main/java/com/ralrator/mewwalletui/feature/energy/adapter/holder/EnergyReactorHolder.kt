/*
 * Binds one reactor entry to its row by passing the item string to ImageUtils, which loads it into
 * the row's square image view.
 */
package com.ralrator.mewwalletui.feature.energy.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemEnergyReactorBinding

class EnergyReactorHolder(
    private val binding: ItemEnergyReactorBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        ImageUtils.setSquareImage(binding.root.context, binding.itemEnergyReactor, item)
    }
}
