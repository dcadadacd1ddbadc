/*
 * Shows one forecast row. The period label is set from the item's string resource id, and the
 * projected earnings are formatted as money and shown with a leading plus sign.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ItemStakingForecastGrowBinding
import com.ralrator.mewwalletui.feature.earn.adapter.StakingForecastGrowAdapter

class StakingForecastGrowHolder(private val binding: ItemStakingForecastGrowBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: StakingForecastGrowAdapter.Item) {
        binding.itemStakingForecastTime.setText(item.timeResource)
        binding.itemStakingForecastEarn.text = "+" + item.earn.formatMoney()
    }
}
