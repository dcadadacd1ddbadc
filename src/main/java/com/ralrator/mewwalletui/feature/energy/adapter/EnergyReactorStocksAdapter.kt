/*
 * Shows each market collection entry as a stock item with an icon and a symbol. Entries are
 * converted into RwaStock pairs once, at construction, so later changes to the passed list do not
 * appear. Each holder receives its position's pair unchanged.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemEnergyReactorStockBinding
import com.ralrator.mewwalletui.feature.energy.adapter.holder.EnergyReactorStockHolder

class EnergyReactorStocksAdapter(
    collectionMeta: List<MarketCollectionMeta>
) : BaseRecyclerAdapter<EnergyReactorStockHolder>() {

    /**
     * Holds only the two values a stock item displays.
     */
    class RwaStock(val icon: String, val symbol: String)

    /**
     * A null icon or symbol becomes an empty string, so holders never receive null.
     */
    private val items = collectionMeta.map { RwaStock(it.icon ?: "", it.symbol ?: "") }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: EnergyReactorStockHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnergyReactorStockHolder {
        val binding = ItemEnergyReactorStockBinding.inflate(getInflater(parent), parent, false)
        return EnergyReactorStockHolder(binding)
    }

}
