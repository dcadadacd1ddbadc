/*
 * Binds one owned reward into the shared season-reward row, taking the icon and name from the
 * item's meta when present and otherwise from the reward's own item. Each bind first resets the
 * optional views, then takes the first matching state in order: spent, claiming, RWA with seasonId
 * 11, unexpired, and otherwise expired. That state sets the status text, chevron and close button,
 * and it decides whether tapping the row calls callback with the reward.
 */
package com.ralrator.mewwalletui.feature.energy.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.SizingUtils
import com.ralrator.mewwalletui.databinding.ItemSeasonRewardsBinding
import com.ralrator.mewwalletui.feature.energy.adapter.MyRewardsAdapter
import com.ralrator.mewwalletui.feature.energy.extension.setTextWithRwaGradient
import com.ralrator.mewwalletui.feature.exchange.extension.setGradientOnBorder
import com.ralrator.mewwalletui.feature.exchange.extension.setTextWithOnGradient
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.MarketStatusHelper
import java.util.Date

class MyRewardsHolder(val binding: ItemSeasonRewardsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Adds a 4 dp top and bottom margin to the row container, once per holder, because this layout
     * is also inflated for the season rewards list.
     */
    init {
        val params = binding.itemSeasonRewardContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, SizingUtils.dpToPx(4f).toInt(), 0, SizingUtils.dpToPx(4f).toInt())
        binding.itemSeasonRewardContainer.layoutParams = params
    }

    fun bind(item: MyRewardsAdapter.Item, seasonId: Int?, callback: (EnergyReward) -> Unit, onHide: (String) -> Unit) {
        val ctx = binding.root.context
        val reward = item.reward
        // A missing expiry becomes the current time, which the later after(Date()) check does not
        // count as in the future. Such a reward therefore ends in the last branch unless an
        // earlier branch matches.
        val expiration = reward.item.expires ?: Date()
        // Optional views are hidden first because a recycled holder may still show them from a
        // previous reward, and only the chosen branch turns them back on.
        binding.itemSeasonRewardExpires.visibility = View.GONE
        binding.itemSeasonRewardClaimable.visibility = View.GONE
        binding.itemSeasonRewardClose.visibility = View.GONE

        // The meta icon is preferred and the payload url is the fallback; with neither, the icon is hidden.
        binding.itemSeasonRewardIcon.visibility =
            if ((item.meta?.icon ?: reward.item.payload.url) != null) View.VISIBLE else View.INVISIBLE
        item.meta?.icon?.let {
            ImageUtils.setSquareImage(ctx, binding.itemSeasonRewardIcon, it)
        } ?: run {
            reward.item.payload.url?.let {
                ImageUtils.setSquareImage(ctx, binding.itemSeasonRewardIcon, it)
            }
        }
        // The gradient border is used only when the icon comes from meta, not for the payload
        // fallback.
        binding.itemSeasonRewardIcon.setGradientOnBorder(true.takeIf { item.meta?.icon != null } == true)

        val name = item.meta?.name ?: reward.item.name
        binding.itemSeasonRewardTitle.text = name

        binding.itemSeasonRewardSymbol.visibility = View.VISIBLE.takeIf { item.meta?.symbol != null } ?: View.GONE
        item.meta?.symbol?.let {
            binding.itemSeasonRewardSymbol.setTextWithOnGradient(it, true)
        }

        // Branch order sets the state. A spent reward opens through callback whatever its expiry,
        // and a claiming one shows progress text and drops the click listener.
        if (reward.isSpent) {
            binding.itemSeasonRewardText.visibility = View.GONE
            binding.itemSeasonRewardChevron.visibility = View.VISIBLE
            binding.itemSeasonRewardContainer.clickWithDebounce { callback.invoke(reward) }
        } else if (item.isClaiming) {
            binding.itemSeasonRewardText.visibility = View.VISIBLE
            binding.itemSeasonRewardChevron.visibility = View.GONE
            binding.itemSeasonRewardText.text = ctx.getString(R.string.energy_main_claiming)
            binding.itemSeasonRewardContainer.setOnClickListener(null)
        } else if (item.reward.item.type == EnergyItemType.RWA && seasonId == 11) {
            binding.itemSeasonRewardText.visibility = View.VISIBLE
            binding.itemSeasonRewardClose.visibility = View.VISIBLE
            binding.itemSeasonRewardChevron.visibility = View.GONE
            binding.itemSeasonRewardText.text = ctx.getString(R.string.energy_main_reward_expired)
            binding.itemSeasonRewardContainer.clickWithDebounce { callback.invoke(reward) }
            binding.itemSeasonRewardClose.setOnClickListener { onHide.invoke(reward.uuid) }
        } else if (expiration.after(Date())) {
            binding.itemSeasonRewardChevron.visibility = View.VISIBLE
            val expirationDate = FormatTimeUtil.humanReadableLongForm(ctx, expiration, FormatTimeUtil.Form.SHORT)
            binding.itemSeasonRewardExpires.visibility = View.VISIBLE
            binding.itemSeasonRewardExpires.text = ctx.getString(R.string.energy_main_reward_expires, expirationDate)
            // review is compared with true, so null counts as not under review.
            if (item.reward.review == true) {
                binding.itemSeasonRewardText.visibility = View.VISIBLE
                binding.itemSeasonRewardText.text = ctx.getString(R.string.energy_main_reward_under_review)
            } else {
                // An RWA reward gets the gradient claimable label only while MarketStatusHelper
                // reports tradable; otherwise it shows the not-claimed text.
                if (item.reward.item.type == EnergyItemType.RWA && MarketStatusHelper.isTradable()) {
                    binding.itemSeasonRewardText.visibility = View.GONE
                    binding.itemSeasonRewardClaimable.visibility = View.VISIBLE
                    val claimableReward = ctx.getString(R.string.energy_main_reward_claimable)
                    binding.itemSeasonRewardClaimable.setTextWithRwaGradient(claimableReward)
                } else {
                    binding.itemSeasonRewardText.visibility = View.VISIBLE
                    binding.itemSeasonRewardText.text = ctx.getString(R.string.energy_main_reward_not_claimed)
                }
            }
            binding.itemSeasonRewardContainer.clickWithDebounce { callback.invoke(reward) }
        } else {
            binding.itemSeasonRewardText.visibility = View.GONE
            binding.itemSeasonRewardChevron.visibility = View.GONE
            binding.itemSeasonRewardContainer.setOnClickListener(null)
        }
    }
}
