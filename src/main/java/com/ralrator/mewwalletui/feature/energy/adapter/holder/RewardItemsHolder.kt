/*
 * Binds one possible reactor reward with its image, rarity badge, name and drop chance. The chance
 * arrives as a fraction and is shown as a rounded percentage inside a localized string, with a
 * star that marks RWA items.
 */
package com.ralrator.mewwalletui.feature.energy.adapter.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.energy.EnergyItem
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toStringWithoutZeros
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.databinding.ItemRewardBinding
import java.math.BigDecimal
import java.math.RoundingMode

class RewardItemsHolder(val binding: ItemRewardBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: EnergyItem, chance: BigDecimal) {
        val ctx = binding.root.context
        item.payload.url?.let {
            ImageUtils.setSquareImage(ctx, binding.itemRewardImage, it)
        }
        binding.itemRewardRarity.bind(item.payload.rarity)
        // The badge is bound even when rarity is null and is then hidden.
        binding.itemRewardRarity.visibility = View.VISIBLE.takeIf { item.payload.rarity != null } ?: View.GONE
        binding.itemRewardName.text = item.name
        // The fraction becomes a percent rounded half up to two decimals: 0.12345 gives 12.345,
        // then 12.35, then 12.35% after toStringWithoutZeros and the sign are applied.
        val percent = chance.multiply(100.toBigDecimal()).setScale(2, RoundingMode.HALF_UP).toStringWithoutZeros() + '%'
        // Only RWA items get the trailing asterisk, placed after the localized chance text.
        val star = "*".takeIf { item.type == EnergyItemType.RWA } ?: ""
        binding.itemRewardChance.text = ctx.getString(R.string.energy_reactor_rewards_chance, percent) + star
    }
}
