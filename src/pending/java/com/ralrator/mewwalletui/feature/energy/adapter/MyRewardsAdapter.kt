/*
 * Lists the user's energy rewards, minus those the user has hidden, pairing each with its claiming
 * flag and matching market meta. setData rebuilds the rows, and setMeta fills in meta for rows
 * built before it arrived. The hide callback given to each holder persists the uuid and removes
 * its row. isNotEmpty is told whether rows remain after every rebuild and every removal.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSeasonRewardsBinding
import com.ralrator.mewwalletui.feature.energy.adapter.holder.MyRewardsHolder

class MyRewardsAdapter(
	private val callback: (reward: EnergyReward) -> Unit,
	private val isNotEmpty: (isNotEmpty: Boolean) -> Unit,
) : BaseRecyclerAdapter<MyRewardsHolder>() {

	/**
	 * Passed to every bind; it stays null until setMeta gets non-null data.
	 */
	private var seasonId: Int? = null

	private val items = arrayListOf<Item>()
	private val meta = arrayListOf<MarketCollectionMeta>()

	/**
	 * Loaded once; the hide callback adds to both this set and Preferences so later setData calls
	 * filter the hidden reward too.
	 */
	private val hiddenUuids = Preferences.main.energyHiddenUserRewards.toMutableSet()

	class Item(
		val reward: EnergyReward,
		val isClaiming: Boolean,
		val meta: MarketCollectionMeta?,
	)

	override fun getItemCount() = items.size

	@SuppressLint("NotifyDataSetChanged")
	fun setData(data: List<EnergyReward>, claiming: List<String>) {
		items.clear()
		data.filter { !hiddenUuids.contains(it.uuid) }.forEach { reward ->
			val isClaiming = claiming.contains(reward.uuid)
			// Before any setMeta call this finds nothing, and setMeta fills the meta in later.
			val rwaMeta = meta.find { it.id == reward.rwa?.id }
			items.add(Item(reward, isClaiming, rwaMeta))
		}
		notifyDataSetChanged()
		isNotEmpty(items.isNotEmpty())
	}

	fun setMeta(seasonId: Int?, data: List<MarketCollectionMeta>?): Unit? {
		// With null data nothing changes, not even seasonId, and null is returned instead of Unit.
		if (data == null) return null
		this.seasonId = seasonId
		this.meta.clear()
		this.meta.addAll(data)
		items.forEachIndexed { i, it ->
			if (it.reward.rwa != null && it.meta == null) {
				items[i] = Item(it.reward, it.isClaiming, data.find { meta -> meta.id == it.reward.rwa?.id })
				notifyItemChanged(i)
			}
		}
		return Unit
	}

	fun updateMarketStatus() {
		items.forEachIndexed { i, it ->
			if (it.reward.item.type == EnergyItemType.RWA) {
				notifyItemChanged(i)
			}
		}
	}

	override fun onBindViewHolder(holder: MyRewardsHolder, position: Int) {
		holder.bind(items[position], seasonId, callback) { seasonRewardUuid ->
			Preferences.main.saveEnergyHiddenUserRewards(seasonRewardUuid)
			hiddenUuids.add(seasonRewardUuid)
			// The row is found by uuid rather than the bound position, since earlier removals may
			// have shifted positions; a second hide of the same uuid finds nothing.
			val index = items.indexOfFirst { it.reward.uuid == seasonRewardUuid }
			if (index >= 0) {
				items.removeAt(index)
				notifyItemRemoved(index)
				isNotEmpty(items.isNotEmpty())
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRewardsHolder {
		return MyRewardsHolder(
			ItemSeasonRewardsBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}
}
