/*
 * Binds one RWA stock to a reactor row. Its icon is loaded into a square image view that then gets
 * a gradient border, and its symbol is drawn as gradient text.
 */
package com.ralrator.mewwalletui.feature.energy.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemEnergyReactorStockBinding
import com.ralrator.mewwalletui.feature.energy.adapter.EnergyReactorStocksAdapter
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient

class EnergyReactorStockHolder(
    private val binding: ItemEnergyReactorStockBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EnergyReactorStocksAdapter.RwaStock) {
        ImageUtils.setSquareImage(binding.root.context, binding.itemEnergyReactorStockImage, item.icon)
        binding.itemEnergyReactorStockImage.setGradientOnBorder(true)
        // Only the icon and symbol are read from the stock, and the text gets the same true flag
        // as the border call above.
        binding.itemEnergyReactorStockText.setTextWithOnGradient(item.symbol, true)
    }
}
