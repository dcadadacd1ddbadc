/*
 * Builds a selectable list of reward options: an optional energy row followed by a title row, then
 * one row per stock whose id is in ids. Each row's view type is its ItemType ordinal, which
 * onCreateViewHolder and onBindViewHolder turn back into an ItemType to pick the holder and the
 * cast. Stock and energy holders share SelectRewardItemHolder, which marks the row whose id equals
 * selected and passes that row's MarketCollectionMeta to onClick.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemEnergySelectRewardTitleBinding
import com.ralrator.mewwalletui.databinding.ItemEnergySelectRwaBinding
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient

class EnergySelectRwaAdapter(
	ids: List<String>,
	stocks: List<MarketCollectionMeta>,
	private val selected: String,
	private val onClick: (MarketCollectionMeta) -> Unit,
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {

	private val items = mutableListOf<Item>()

	init {
		// Only the first id containing "energy" in any letter case becomes a row, even if several
		// match.
		val energy = ids.firstOrNull { item -> item.lowercase().contains("energy") }
		if (energy != null) {
			items.add(Energy(energy))
			// The title is added only together with the energy row, so without an energy id there
			// is no title.
			items.add(Title())
		}

		// Stock rows follow the order of stocks, not of ids, and stocks whose id is not in ids are
		// left out.
		stocks.filter { ids.contains(it.id) }.forEach {
			items.add(Stock(it))
		}
	}

	override fun getItemCount() = items.size

	override fun getItemViewType(position: Int) = items[position].type.ordinal

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (ItemType.entries[getItemViewType(position)]) {
			// The casts hold because the view type comes from the same item at this position.
			ItemType.STOCK -> (holder as SelectStockHolder).bind((items[position] as Stock).stock)
			ItemType.ENERGY -> (holder as SelectRewardEnergyHolder).bind((items[position] as Energy).id)
			// The title row has no data to bind.
			ItemType.TITLE -> {}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (ItemType.entries[viewType]) {
			ItemType.STOCK -> SelectStockHolder(ItemEnergySelectRwaBinding.inflate(parent.getInflater(), parent, false))
			// The energy row reuses the stock row layout, so both can share
			// SelectRewardItemHolder.
			ItemType.ENERGY -> SelectRewardEnergyHolder(ItemEnergySelectRwaBinding.inflate(parent.getInflater(), parent, false))
			ItemType.TITLE -> SelectRewardTitleHolder(ItemEnergySelectRewardTitleBinding.inflate(parent.getInflater(), parent, false))
		}
	}

	inner class SelectStockHolder(
		private val binding: ItemEnergySelectRwaBinding,
	) : SelectRewardItemHolder(binding) {

		fun bind(stock: MarketCollectionMeta) {
			// Holders are recycled, so the previous image request is cleared first; with no icon
			// the image stays empty.
			Glide.with(binding.root.context).clear(binding.itemEnergySelectRwaIcon)
			stock.icon?.let {
				ImageUtils.setSquareImage(binding.root.context, binding.itemEnergySelectRwaIcon, it)
				binding.itemEnergySelectRwaIcon.setGradientOnBorder(true)
			}
			binding.itemEnergySelectRwaName.text = stock.name
			// The symbol is reset before the check so a recycled row drops old text; "AB" is
			// hidden, while "ABC" is shown.
			binding.itemEnergySelectRwaSymbol.text = null
			stock.symbol?.takeIf { it.length > 2 }?.let {
				binding.itemEnergySelectRwaSymbol.setTextWithOnGradient(it, true)
			}
			setSelection(stock)
		}
	}

	inner class SelectRewardEnergyHolder(
		private val binding: ItemEnergySelectRwaBinding,
	) : SelectRewardItemHolder(binding) {

		fun bind(id: String) {
			// The energy amount is the second ":"-separated part of the id
			val count = id.split(":").getOrNull(1)?.toIntOrNull() ?: 0
			// A synthetic meta lets the energy row use the same selection check and click callback
			// as stocks; its id is the full energy id.
			val rwa = MarketCollectionMeta(
				id = id,
				symbol = count.toString(),
				name = "Energy",
				icon = null,
				contractAddress = null,
				network = null
			)
			binding.itemEnergySelectRwaIcon.setImageResource(R.drawable.ic_blob_small)
			binding.itemEnergySelectRwaIcon.setGradientOnBorder(false)
			binding.itemEnergySelectRwaName.text =
				binding.root.context.getString(R.string.energy_select_rwa_energy_name)
			binding.itemEnergySelectRwaSymbol.text =
				binding.root.context.getString(R.string.energy_select_rwa_energy_symbol, count)
			setSelection(rwa)
		}
	}

	open inner class SelectRewardItemHolder(private val binding: ItemEnergySelectRwaBinding) :
		RecyclerView.ViewHolder(binding.root) {

		private val selectorColor = binding.root.context.getColor(R.color.default_color)

		fun setSelection(rwa: MarketCollectionMeta) {
			binding.itemEnergySelectRwaSelected.setColorFilter(selectorColor)
			// The energy row counts as selected only when selected equals the whole energy id,
			// including the amount.
			binding.itemEnergySelectRwaSelected.isVisible = rwa.id == selected
			// The listener is set again on each bind, so a click reports the item currently shown.
			itemView.setOnClickListener {
				onClick.invoke(rwa)
			}
		}
	}

	class SelectRewardTitleHolder(
		private val binding: ItemEnergySelectRewardTitleBinding,
	) : RecyclerView.ViewHolder(binding.root)

	open class Item(val type: ItemType)

	class Stock(val stock: MarketCollectionMeta) : Item(ItemType.STOCK)
	class Energy(val id: String) : Item(ItemType.ENERGY)
	class Title : Item(ItemType.TITLE)

	enum class ItemType {
		/**
		 * Entry order sets the view type numbers stored by getItemViewType.
		 */
		ENERGY, TITLE, STOCK
	}
}
