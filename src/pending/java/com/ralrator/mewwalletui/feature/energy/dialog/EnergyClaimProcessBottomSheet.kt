/*
 * Sends the signed claim transaction as soon as the sheet's view exists, then drives the base
 * sheet's success or fail display from the result. The view model's sendRawTransactionData leads
 * to onRawTransactionSent. A non-null hash starts saveTransaction, whose saveTransactionData leads
 * to onTransactionSaved, and that posts app-wide refresh events. Failures from failureData are
 * only reported to Sentry and do not change the UI.
 */
package com.ralrator.mewwalletui.feature.energy.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.energy.ShouldClaim
import com.ralrator.mewwalletui.feature.energy.viewmodel.EnergyClaimProcessViewModel
import java.util.concurrent.TimeUnit

class EnergyClaimProcessBottomSheet : EnergyBaseProcessBottomSheet() {

    companion object {
        /**
         * The ShouldClaim is stored under the "data" key that the base class reads.
         */
        fun newInstance(shouldClaim: ShouldClaim): EnergyClaimProcessBottomSheet {
            val fragment = EnergyClaimProcessBottomSheet()
            val args = Bundle()
            args.putParcelable("data", shouldClaim)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: EnergyClaimProcessViewModel by lazy {
        // The first access creates the view model and attaches all three observers at once, so
        // they are in place before sendRawTransaction is called.
        ViewModelProvider(this)[EnergyClaimProcessViewModel::class].apply {
            this@EnergyClaimProcessBottomSheet.observe(sendRawTransactionData, this@EnergyClaimProcessBottomSheet::onRawTransactionSent)
            this@EnergyClaimProcessBottomSheet.observe(saveTransactionData, this@EnergyClaimProcessBottomSheet::onTransactionSaved)
            this@EnergyClaimProcessBottomSheet.observe(failureData, this@EnergyClaimProcessBottomSheet::onFailure)
        }
    }

    override fun getFragmentTag(): String = "EnergyClaimProcessBottomSheet"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call comes after super, so the spinner loop and finish listener are already set up
        // when the send starts.
        viewModel.sendRawTransaction(data.signed)
    }

    private fun onFailure(failure: Failure?) {
        failure?.let {
            ApplicationUtils.sendFailureToSentry(activity, failure, "Claim NFT error")
        }
    }

    private fun onRawTransactionSent(hash: String?) {
        MewLog.d("EnergyClaimProcessBottomSheet", "onRawTransactionSent $hash")
        // A null hash counts as a failed send: it logs the failed event, plays the fail frames and
        // shows the fail text.
        if (hash == null) {
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_FAILED, eventItemId())
            animateFail()
            showFail()
        } else {
            // This is set before animateSuccess so that the finish listener vibrates once the
            // success frames end.
            shouldHaptic = true
            viewModel.submitEventItemId(AnalyticsEvent.Id.ENERGY_CLAIM_SENT, eventItemId())
            viewModel.saveTransaction(hash, data)
            viewModel.saveLocalTransaction(
                hash,
                data.transaction
            )
            // Mark the first reward as being claimed for two hours
            Preferences.main.saveClaimingEnergyReward(data.rewards.first().uuid, TimeUnit.HOURS.toMillis(2L))
            animateSuccess()
            showSuccess()
        }
    }

    private fun onTransactionSaved(transactionId: String?) {
        // A null transaction id posts nothing; otherwise it refreshes energy rewards (with false)
        // and the history, using the new id.
        transactionId?.let {
            appViewModel?.postValue(AppViewModel.Event.ENERGY_REWARDS, false)
            appViewModel?.postValue(AppViewModel.Event.TRANSACTION_HISTORY_UPDATE, it)
        }
    }
}
