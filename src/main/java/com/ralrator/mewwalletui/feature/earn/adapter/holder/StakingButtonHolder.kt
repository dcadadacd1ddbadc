/*
 * Draws one staking list row with two alternative buttons and a banner. Both buttons send taps to
 * the same callback, and the banner sends taps to its own callback. Clicks go through
 * clickWithDebounce.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ItemStakingButtonBinding

class StakingButtonHolder(private val binding: ItemStakingButtonBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(buttonText: String, onButtonClick: () -> Unit, onBannerClick: () -> Unit) {
        val context = binding.root.context
        // The button style is picked by its text. Only when buttonText equals the localized
        // start_staking string is the start button shown; otherwise the more button is shown. Both
        // buttons get the same text and click handler.
        val isStakingButton = context.getString(R.string.start_staking) == buttonText
        binding.itemStakingButtonMore.isVisible = !isStakingButton
        binding.itemStakingButtonMore.text = buttonText
        binding.itemStakingButtonStart.isVisible = isStakingButton
        binding.itemStakingButtonStart.text = buttonText
        binding.itemStakingButtonMore.clickWithDebounce { onButtonClick() }
        binding.itemStakingButtonStart.clickWithDebounce { onButtonClick() }
        binding.itemStakingBanner101.clickWithDebounce { onBannerClick() }
    }
}
