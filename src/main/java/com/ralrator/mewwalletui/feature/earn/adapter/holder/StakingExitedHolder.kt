/*
 * Binds a staking entry in its exited state into the shared success-row layout. BaseStakingHolder
 * helpers fill the account, amount, menu and upgrade parts. The status area is then set to a fixed
 * green beaconchain label, with the details and progress views hidden.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.feature.earn.data.Account
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class StakingExitedHolder(
    private val binding: ItemStakingSuccessBinding
): BaseStakingHolder(binding) {
    private val green = ContextCompat.getColor(binding.root.context, R.color.default_color)

    fun bind(
        stakeInfo: EntityStakedInfo,
        account: Account,
        menuCallback: (View, EntityStakedInfo) -> Unit,
        infoCallback: (EntityStakedInfo) -> Unit
    ) {
        fillAccount(account.address, account.name)
        // The amount is 32 per validator index in the comma-separated list. For example, "5,9,12"
        // gives 3 * 32 = 96, and an empty string still splits into one element, giving 32.
        fillAmount(BigDecimal.valueOf(stakeInfo.validatorIndexes.split(",").size * 32L), stakeInfo.price)

        // The fiat field shows the timestamp as an abbreviated month, day and year in the device
        // locale instead of a money value.
        binding.stakingSuccessFiat.text = SimpleDateFormat("LLL dd, yyyy", Locale.getDefault()).format(stakeInfo.timestamp)

        onClickMenu(stakeInfo, menuCallback)
        binding.stakingSuccessStateContainer.setOnClickListener { infoCallback(stakeInfo) }
        shouldUpgrade(stakeInfo.requiresUpgrade)
        binding.stakingSuccessDetails.isGone = true
        binding.stakingSuccessStateContainer.isVisible = true
        binding.stakingSuccessStateProgress.isGone = true
        binding.stakingSuccessState.setTextColor(green)
        binding.stakingSuccessState.text = binding.root.context.getString(R.string.staking_view_beaconchain)
    }
}
