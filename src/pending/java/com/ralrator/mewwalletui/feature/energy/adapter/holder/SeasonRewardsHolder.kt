/*
 * Fills one season-reward row of a RecyclerView. bind chooses a cover-backed layout or a plain
 * layout, resolves the icon URL, and shows the price in a form that depends on the reward type. It
 * routes both the button and the whole row to the same callback. Because holders are reused, each
 * bind sets every view it may have changed on an earlier reward.
 */
package com.ralrator.mewwalletui.feature.energy.adapter.holder

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.core.util.ThemeUtil
import com.ralrator.mewwalletui.databinding.ItemSeasonRewardsBinding
import com.ralrator.mewwalletui.core.extension.formatMoney

class SeasonRewardsHolder(val binding: ItemSeasonRewardsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The theme and both colours are resolved once, when the holder is built. A holder created
     * before a theme switch keeps its old colours.
     */
    private val isDarkTheme = ThemeUtil.isDarkMode(binding.root.context)
    private val defaultBackground = binding.root.context.getColor(R.color.surface_secondary)
    /**
     * The theme decides which of two fixed translucent ARGB colours goes behind the info panel
     * when a cover image is shown.
     */
    private val reactorBackground = Color.parseColor(if (isDarkTheme) "#99161616" else "#E5FAFAFA")

    fun bind(reward: EnergyBalance.Season.Reward, callback: (EnergyBalance.Season.Reward) -> Unit) {
        // These two views are reset on every bind because the ACTION branch below flips them, and
        // a recycled holder would otherwise keep that state.
        binding.itemSeasonRewardPrice.isVisible = true
        binding.itemSeasonRewardActionTweet.isVisible = false
        // The cover layout needs both a BOX type and a non-empty cover. A BOX without a cover
        // falls to the plain layout but still gets the BOX price below.
        if (reward.type == EnergyRewardType.BOX && !reward.cover.isNullOrEmpty()) {
            binding.itemSeasonRewardBackground.isVisible = true
            binding.itemSeasonRewardForeground.isVisible = true
            binding.itemSeasonRewardInfo.setBackgroundColor(reactorBackground)

            val item = reward.items.find { it.type == EnergyItemType.RWA }
            // The button appears only when some item has type RWA. For example, a box with items
            // [other, RWA] shows the button, while a box with no RWA item hides it.
            binding.itemSeasonRewardButton.visibility = if (item == null) View.GONE else View.VISIBLE

            // cover is non-null here because the condition above required it to be non-empty.
            ImageUtils.setSquareImage(binding.root.context, binding.itemSeasonRewardForeground, reward.cover!!)
        } else {
            binding.itemSeasonRewardBackground.isVisible = false
            binding.itemSeasonRewardForeground.isVisible = false
            binding.itemSeasonRewardButton.isVisible = false
            binding.itemSeasonRewardInfo.setBackgroundColor(defaultBackground)
        }

        // Falls back to the first item's payload url; with neither, the icon is hidden.
        val url = reward.url ?: reward.items.firstOrNull()?.payload?.url
        // INVISIBLE hides the icon but keeps its space, so row alignment stays the same with or
        // without a URL.
        binding.itemSeasonRewardIcon.visibility = if (url != null) View.VISIBLE else View.INVISIBLE
        if (url != null) {
            ImageUtils.setSquareImage(binding.root.context, binding.itemSeasonRewardIcon, url)
        }

        binding.itemSeasonRewardTitle.text = reward.title
        // The text is still assigned when it is hidden, so a reused view never shows stale text.
        binding.itemSeasonRewardText.isVisible = !reward.description.isNullOrEmpty()
        binding.itemSeasonRewardText.text = reward.description

        when (reward.type) {
            EnergyRewardType.BOX -> {
                // BOX passes the raw price with true. ACTION hides the price and shows the tweet
                // action instead. Every other type formats the price with the Ethereum token and
                // passes false.
                binding.itemSeasonRewardPrice.bind(reward.price, true)
            }
            EnergyRewardType.ACTION -> {
                binding.itemSeasonRewardPrice.isVisible = false
                binding.itemSeasonRewardActionTweet.isVisible = true
            }
            else -> {
                binding.itemSeasonRewardPrice.bind(
                    reward.price.formatMoney(Blockchain.ETHEREUM.token),
                    false
                )
            }
        }

        // Both click targets call the same callback with this reward, each debounced.
        binding.itemSeasonRewardButton.clickWithDebounce {
            callback(reward)
        }

        binding.itemSeasonRewardContainer.clickWithDebounce {
            callback(reward)
        }

        // The container accepts taps only when the button is not visible. With a visible RWA
        // button, only the button triggers the callback, while plain rows react to a tap anywhere
        // on the container.
        binding.itemSeasonRewardContainer.isClickable = binding.itemSeasonRewardButton.visibility != View.VISIBLE
    }
}
