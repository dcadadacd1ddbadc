/*
 * Shows each AdvancedFeaturesType constant as one list row, in declaration order. The adapter
 * inflates a row binding for each new holder and hands every holder the constant at its position.
 */
package com.ralrator.mewwalletui.feature.opportunities.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletui.core.data.AdvancedFeaturesType
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemAdvancedFeaturesBinding
import com.ralrator.mewwalletui.feature.opportunities.adapter.holder.AdvancedFeaturesHolder

class AdvancedFeaturesAdapter : BaseRecyclerAdapter<AdvancedFeaturesHolder>() {

    /**
     * Taken once when the adapter is built, so the list never changes and each position equals the
     * constant's ordinal.
     */
    private val items = AdvancedFeaturesType.values()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AdvancedFeaturesHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedFeaturesHolder {
        // Passing false leaves attaching the row to RecyclerView.
        return AdvancedFeaturesHolder(ItemAdvancedFeaturesBinding.inflate(getInflater(parent), parent, false))
    }
}
