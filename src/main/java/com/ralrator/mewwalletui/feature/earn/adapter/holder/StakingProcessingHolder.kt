/*
 * Shows a pending or failed stake in the shared success-row layout, with the details section
 * hidden. Each bind first resets state left by an earlier bind, then fills the account, amount and
 * menu through the base holder. It then sets the status row: red failed text, or green processing
 * text with progress and one delayed status request. A tap on the amount area either asks for
 * status at once or opens the transaction in a Custom Tab.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletbl.data.staked.StakedStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.databinding.ItemStakingSuccessBinding
import com.ralrator.mewwalletui.feature.earn.data.Account

class StakingProcessingHolder(private val binding: ItemStakingSuccessBinding) :
    BaseStakingHolder(binding) {
    /**
     * Stored so the delayed request calls the callback from the latest bind, not the one that
     * posted it.
     */
    private var statusCallback: ((Address, String, Boolean) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    // Asks for a fresh status of the pending stake after a delay
    private fun updateStatus(address: Address, requestId: String) {
        // The false flag sets this timed request apart from the tap below, which passes true;
        // 15_000 is milliseconds, so 15 seconds.
        handler.postDelayed({ statusCallback?.invoke(address, requestId, false) }, 15_000)
    }

    private val green = binding.root.context.getColor(R.color.default_color)
    private val red = binding.root.context.getColor(R.color.error)
    fun bind(
        stakeInfo: EntityStakedInfo,
        account: Account,
        menuCallback: (View, EntityStakedInfo) -> Unit,
        statusCallback: (Address, String, Boolean) -> Unit
    ) {
        // Holders are reused, so a status request still queued for the previous stake is cancelled
        // before a new one may be scheduled.
        handler.removeCallbacksAndMessages(null)
        // The success holder uses this same layout and may have set a listener here; clearing it
        // keeps this row inert.
        binding.stakingSuccessStateContainer.setOnClickListener(null)
        this.statusCallback = statusCallback

        fillAccount(account.address, account.name)
        fillAmount(stakeInfo.balance, stakeInfo.price)
        onClickMenu(stakeInfo, menuCallback)
        shouldUpgrade(false)
        binding.stakingSuccessDetails.isVisible = false
        binding.stakingSuccessStateContainer.isVisible = true
        if (stakeInfo.status == StakedStatus.FAIL) {
            binding.stakingSuccessStateProgress.isVisible = false
            binding.stakingSuccessState.setTextColor(red)
            binding.stakingSuccessState.text =
                binding.root.context.getString(R.string.account_transaction_failed)
        } else {
            binding.stakingSuccessStateProgress.isVisible = true
            binding.stakingSuccessState.setTextColor(green)
            binding.stakingSuccessState.text =
                binding.root.context.getString(R.string.account_transaction_processing)
            updateStatus(stakeInfo.address, stakeInfo.provisioningRequestUuid)
        }
        val hash = stakeInfo.txHash
        // With an estimated time the tap passes true; without one it opens an explorer page for
        // txHash.
        binding.stakingSuccessAmountContainer.clickWithDebounce {
            if (stakeInfo.estimatedTimestamp != null)
                statusCallback(stakeInfo.address, stakeInfo.provisioningRequestUuid, true)
            else with(CustomTabsIntent.Builder().build()) {
                launchUrl(binding.root.context, Uri.parse("https://ethvm.com/tx/" + hash))
            }
        }
    }
}
