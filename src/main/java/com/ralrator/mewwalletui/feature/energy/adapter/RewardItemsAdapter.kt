/*
 * Shows each energy reward item with its own chance, worked out once in init from the items'
 * cumulative chances and looked up by item id when a row is bound.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemRewardBinding
import com.ralrator.mewwalletui.feature.energy.adapter.holder.RewardItemsHolder

import java.math.BigDecimal

class RewardItemsAdapter(private val items: List<EnergyItem>) : BaseRecyclerAdapter<RewardItemsHolder>() {

	/**
	 * Maps itemId to that item's own chance; if two items share an itemId, the later one in sorted
	 * order wins.
	 */
	private val chances = mutableMapOf<String, BigDecimal>()

	init {
		// Chances are cumulative; each item's own chance is the difference to the previous one
		val sorted = items.sortedBy { it.chance }
		sorted.indices.forEach {
			// Example: cumulative chances 0.1, 0.3 and 1.0 become own chances 0.1, 0.2 and 0.7.
			val previous = sorted.getOrNull(it - 1)?.chance ?: BigDecimal.ZERO
			// Every item must have a non-null chance, or construction throws here.
			val chance = sorted[it].chance!! - previous
			chances[sorted[it].itemId] = chance
		}
	}

	override fun getItemCount() = items.size

	override fun onBindViewHolder(holder: RewardItemsHolder, position: Int) {
		// The lookup cannot miss, because init puts every item's id in the map.
		holder.bind(items[position], chances[items[position].itemId]!!)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemsHolder {
		return RewardItemsHolder(ItemRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}
}
