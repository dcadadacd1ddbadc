/*
 * Shows a completed stake with its rewards details, in the layout it shares with the processing
 * holder. The stake's validator indexes are checked against the exit and upgrade lists kept in
 * persistent preferences. That check picks the status row (withdrawing, upgrading or hidden) and
 * decides whether the base holder shows an upgrade prompt. Rewards, fees and their total are
 * clamped at zero, and the yield is split between rewards and fees in proportion to their amounts.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.divideOrZero
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.feature.earn.data.Account
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import com.ralrator.mewwalletui.feature.earn.util.validatorIndexesList

class StakingSuccessHolder(private val binding: ItemStakingSuccessBinding) :
    BaseStakingHolder(binding) {
    private var infoCallback: ((EntityStakedInfo) -> Unit)? = null
    /**
     * These are getters, so each bind reads the current preference lists rather than a copy taken
     * at construction.
     */
    private val exitValidators get() = Preferences.persistent.stakingExitValidators
    private val upgradeValidators get() = Preferences.persistent.stakingUpgradeValidators

    fun bind(
        stakeInfo: EntityStakedInfo,
        account: Account,
        menuCallback: (View, EntityStakedInfo) -> Unit,
        upgradeCallback: () -> Unit,
        infoCallback: (EntityStakedInfo) -> Unit
    ) {
        this.infoCallback = infoCallback
        // Only the withdrawing branch sets a listener, so a reused row must lose the old one
        // first.
        binding.stakingSuccessStateContainer.setOnClickListener(null)
        fillAccount(account.address, account.name)
        fillAmount(stakeInfo.amount, stakeInfo.price)
        onClickMenu(stakeInfo, menuCallback)
        // containsAll on an empty list is true, so a stake with no validator indexes yet is kept
        // out of canWithdraw and canUpgrade: none of its validators exits or upgrades.
        val emptyState = stakeInfo.validatorIndexesList.isEmpty()
        val canWithdraw = !emptyState && exitValidators.containsAll(stakeInfo.validatorIndexesList)
        val canUpgrade = !emptyState && upgradeValidators.containsAll(stakeInfo.validatorIndexesList)
        val upgradeStatus = stakeInfo.requiresUpgrade && canUpgrade
        // The prompt shows when an upgrade is required, the stake has indexes, and not all of them
        // are in the upgrade list yet; once all of them are, the row shows upgrading instead.
        shouldUpgrade(stakeInfo.requiresUpgrade && !emptyState && !canUpgrade, upgradeCallback)
        when {
            // A stake that is both withdrawable and upgradable shows withdrawing, because this
            // branch is tested first.
            stakeInfo.status == StakedStatus.EXITING || canWithdraw -> {
                binding.stakingSuccessStateContainer.isVisible = true
                binding.stakingSuccessState.text =
                    binding.root.context.getString(R.string.staking_status_withdrawing)
                binding.stakingSuccessStateInfo.isVisible = true
                binding.stakingSuccessStateContainer.setOnClickListener {
                    infoCallback(stakeInfo)
                }
            }
            stakeInfo.status == StakedStatus.UPGRADING || upgradeStatus -> {
                binding.stakingSuccessStateContainer.isVisible = true
                binding.stakingSuccessState.text =
                    binding.root.context.getString(R.string.staking_status_upgrading)
                binding.stakingSuccessStateInfo.isVisible = false
            }
            else -> binding.stakingSuccessStateContainer.isVisible = false
        }

        binding.stakingSuccessDetails.isVisible = true
        // Negative values from the entity are shown as zero, and these clamped values feed the
        // percent split below.
        val rewardsAndFees = stakeInfo.ethTwoRewardsAndFees.max(BigDecimal.ZERO)
        binding.stakingSuccessRewardsAndFees.text = rewardsAndFees.formatMoney()
        val rewardsAmount = stakeInfo.ethTwoRewards.max(BigDecimal.ZERO)
        binding.stakingSuccessRewardsAmount.text = rewardsAmount.formatMoney()
        val feesAmount = stakeInfo.ethTwoFees.max(BigDecimal.ZERO)
        binding.stakingSuccessFeesAmount.text = feesAmount.formatMoney()
        // The percent format takes a fraction, so an apr of 0.0512 shows as 5.12%, always with at
        // least two decimals.
        val percentFormat = NumberFormat.getPercentInstance()
        percentFormat.minimumFractionDigits = 2
        val apr = stakeInfo.apr ?: BigDecimal.ZERO
        binding.stakingSuccessYieldPercent.text = percentFormat.format(apr)
        // The rewards share of the yield is apr times rewards over rewards plus fees, floored at
        // 18 digits; apr 0.05, rewards 9 and a total of 10 give 0.045, shown as 4.50%.
        val rewardsPercent = apr.multiply(rewardsAmount).divideOrZero(
            rewardsAndFees,
            18,
            RoundingMode.FLOOR
        )
        binding.stakingSuccessRewardsPercent.text = percentFormat.format(rewardsPercent)
        val feesPercent = apr.multiply(feesAmount).divideOrZero(
            rewardsAndFees,
            18,
            RoundingMode.FLOOR
        )
        binding.stakingSuccessFeesPercent.text = percentFormat.format(feesPercent)
    }
}
