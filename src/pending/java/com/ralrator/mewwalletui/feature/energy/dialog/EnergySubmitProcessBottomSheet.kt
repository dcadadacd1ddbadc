/*
 * Runs an energy reward claim. On creation it turns the claim data into signed submit JSON and
 * sends it through the view model, using the batch call when there is more than one reward. Three
 * observers are registered when the lazy view model is first touched, and they drive the rest. A
 * submit result logs analytics, posts local reward events, saves the transaction by hash, marks
 * every reward as being claimed for two hours, and shows success or failure. A saved transaction
 * then posts reward and transaction history update events.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult
import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.energy.ShouldClaim
import com.ralrator.mewwalletui.feature.energy.util.EnergySubmitJsonHelper
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyMintProcessViewModel

import java.util.concurrent.TimeUnit

class EnergySubmitProcessBottomSheet : EnergyBaseProcessBottomSheet() {

    /**
     * Read and lowercased once when the fragment object is constructed, then passed to both submit
     * calls.
     */
    private val profileId: String = Preferences.wallet.backendProfileId.lowercase()

    /**
     * Lazy, so the observers attach on first access. In onViewCreated that is either a submit call
     * or, when there is no purchase body, the failure analytics call in onSubmitted.
     */
    private val viewModel: EnergyMintProcessViewModel by lazy {
        ViewModelProvider(this).get(EnergyMintProcessViewModel::class).apply {
            observe(getSubmitResult, ::onSubmitted)
            observe(getSubmitBatchResult, ::onBatchSubmitted)
            observe(saveTransactionData, ::onTransactionSaved)
        }
    }

    override fun getFragmentTag() = "EnergySubmitProcessBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val submitJson = EnergySubmitJsonHelper(data).getJson()
        val purchaseRequest = PurchaseRequestHelper.createSubmit(submitJson).also { it.signMessage() }
        purchaseRequest.purchaseBody?.let {
            // More than one reward goes through submitBatch and onBatchSubmitted. One or zero
            // rewards use the single submit.
            if (data.rewards.size > 1) {
                viewModel.submitBatch(profileId, it)
            } else {
                viewModel.submit(profileId, it)
            }
        } ?: onSubmitted(null)
    }

    private fun onSubmitted(result: EnergySubmitResult?) {
        MewLog.d("EnergySubmitProcessBottomSheet", "onSubmitted tx_hash: ${result?.hash}")
        if (result == null) {
            // No receipt exists on failure, so the analytics item id comes from eventItemId.
            viewModel.submitEventItemId(
                    AnalyticsEvent.Id.ENERGY_CLAIM_FAILED, eventItemId())
            animateFail()
            showFail()
        } else {
            shouldHaptic = true
            appViewModel?.postValue(AppViewModel.Event.ENERGY_LOCAL_REWARD, result.receipt)
            viewModel.submitEventItemId(
                    AnalyticsEvent.Id.ENERGY_CLAIM_SENT, result.receipt.item.itemId)

            // Both saves are keyed by the hash returned from the submit.
            viewModel.saveTransaction(result.hash, data)
            viewModel.saveLocalTransaction(result.hash, data.transaction)

            // Mark rewards as being claimed for two hours
            for (reward in data.rewards) {
                Preferences.main.saveClaimingEnergyReward(reward.uuid, TimeUnit.HOURS.toMillis(2))
            }

            animateSuccess()
            showSuccess()
        }
    }

    private fun onBatchSubmitted(result: EnergySubmitBatchResult?) {
        MewLog.d("EnergySubmitProcessBottomSheet", "onBatchSubmitted tx_hash: ${result?.hash}")
        if (result == null) {
            viewModel.submitEventItemId(
                    AnalyticsEvent.Id.ENERGY_CLAIM_FAILED, eventItemId())
            animateFail()
            showFail()
        } else {
            shouldHaptic = true

            // Analytics uses the first receipt's item id, or an empty id when the batch returned
            // no receipts.
            val itemId = result.receipts.firstOrNull()?.item?.itemId ?: ""
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_SENT, itemId)

            for (receipt in data.rewards) {
                Preferences.main.saveClaimingEnergyReward(
                        receipt.uuid, TimeUnit.HOURS.toMillis(2)
                )
                // Unlike the single path, the local reward event carries each claim reward rather
                // than a server receipt.
                appViewModel?.postValue(AppViewModel.Event.ENERGY_LOCAL_REWARD, receipt)
            }

            viewModel.saveTransaction(result.hash, data)
            viewModel.saveLocalTransaction(result.hash, data.transaction)

            animateSuccess()
            showSuccess()
        }
    }

    private fun onTransactionSaved(result: String?) {
        // A null result posts no events.
        if (result != null) {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
            appViewModel?.postValue(AppViewModel.Event.TRANSACTION_HISTORY_UPDATE, result)
        }
    }

    companion object {

        /**
         * Packs the claim into the arguments under the "data" key.
         */
        fun newInstance(shouldClaim: ShouldClaim) = EnergySubmitProcessBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("data", shouldClaim)
            }
        }
    }
}
