/*
 * Shows projected staking earnings over 1, 2 and 3 years. setParams only stores the rate, and
 * setBaseAmount rebuilds one row per term as amount × rate × years, then refreshes the list. The
 * rate must therefore be set before setBaseAmount, because a later setParams call does not
 * recompute rows already built.
 */
package com.ralrator.mewwalletui.feature.earn.adapter

import android.view.ViewGroup
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.adapter.BaseRecyclerAdapter
import com.ralrator.mewwalletui.databinding.ItemStakingForecastGrowBinding
import com.ralrator.mewwalletui.feature.earn.adapter.holder.StakingForecastGrowHolder
import java.math.BigDecimal

class StakingForecastGrowAdapter(
) : BaseRecyclerAdapter<StakingForecastGrowHolder>() {

    class Item(
        val timeResource: Int,
        val earn: BigDecimal,
    )

    private val terms = mapOf(
        1.toBigDecimal() to R.string.staking_forecast_1_year,
        2.toBigDecimal() to R.string.staking_forecast_2_years,
        3.toBigDecimal() to R.string.staking_forecast_3_years
    )

    /**
     * Starts at zero, so calling setBaseAmount before setParams gives zero earnings for every
     * term.
     */
    private var apy: BigDecimal = BigDecimal.ZERO
    private val items: MutableList<Item> = mutableListOf()

    override fun onBindViewHolder(holder: StakingForecastGrowHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StakingForecastGrowHolder {
        return StakingForecastGrowHolder(ItemStakingForecastGrowBinding.inflate(getInflater(parent), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setBaseAmount(amount: BigDecimal) {
        items.clear()
        // Rows follow the map's insertion order, 1 to 3 years. For example, amount 10 with apy
        // 0.05 gives 0.5, 1.0 and 1.5.
        items.addAll(terms.map { Item(
            timeResource = it.value,
            earn = amount * apy * it.key,
        ) })
        notifyDataSetChanged()
    }

    fun setParams(apy: BigDecimal) {
        this.apy = apy
    }

}
