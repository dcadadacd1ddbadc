/*
 * Recycler adapter for season rewards that keeps its own list and rebuilds it through one filter.
 * Rewards whose id has been hidden are dropped, and ACTION rewards are dropped unless actions are
 * enabled. Any change to the data, the hidden ids or the action flag replaces the whole list and
 * notifies a full data change. Each row is bound with the shared callback.
 */
package com.ralrator.mewwalletui.feature.energy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemSeasonRewardsBinding
import com.ralrator.mewwalletui.feature.energy.adapter.holder.SeasonRewardsHolder

class SeasonRewardsAdapter(
    private val callback: (EnergyBalance.Season.Reward) -> Unit,
) : BaseRecyclerAdapter<SeasonRewardsHolder>() {

    /**
     * Assigning the same value does nothing, and a new value re-filters the current list.
     */
    var isActionEnabled = false
        set(value) {
            if (field == value) return
            field = value
            update(items.filterNotHidden())
        }
    private val items = mutableListOf<EnergyBalance.Season.Reward>()
    /**
     * Hidden ids are kept across setData calls, so a reward hidden once stays out of later data.
     */
    private val hiddenRewardIds = mutableSetOf<String>()

    override fun getItemCount(): Int = items.count()

    @SuppressLint("NotifyDataSetChanged")
    private fun update(update: List<EnergyBalance.Season.Reward>) {
        items.clear()
        items.addAll(update)
        notifyDataSetChanged()
    }

    fun hideRewards(rewardIds: List<String>) {
        // addAll returns false when every id was already hidden, so duplicate ids cause no
        // rebuild.
        if (hiddenRewardIds.addAll(rewardIds)) {
            update(items.filterNotHidden())
        }
    }

    fun setData(data: List<EnergyBalance.Season.Reward>) {
        update(data.filterNotHidden())
    }

    private fun List<EnergyBalance.Season.Reward>.filterNotHidden() = this
        .filter { !hiddenRewardIds.contains(it.rewardId) }
        .filter { isActionEnabled || it.type != EnergyRewardType.ACTION }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonRewardsHolder {
        val binding = ItemSeasonRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonRewardsHolder(binding)
    }

    override fun onBindViewHolder(holder: SeasonRewardsHolder, position: Int) {
        holder.bind(items[position], callback)
    }
}
