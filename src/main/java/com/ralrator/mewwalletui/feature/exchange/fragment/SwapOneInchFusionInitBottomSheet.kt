/*
 * Starts a swap by handing all its signed transactions to the view model in a single broadcast
 * call, then reacts to the outcome. onViewCreated logs the initiated event and either broadcasts
 * or, when the shouldFailSwaps preference is set, marks the swap FAIL at once. The outcome arrives
 * as a Boolean on getFailData and is handled by onSwapFailed, while getSwapData feeds
 * onSwapRetrieved in the base sheet. Unlike SwapInitBottomSheet, it overrides neither the theme
 * nor the layout inflation.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapOneInchFusionInitViewModel

private const val TAG = "SwapOneInchFusionInitBottomSheet"

/**
 * Broadcasts the signed swap and shows whether it was sent or failed.
 */
class SwapOneInchFusionInitBottomSheet : BaseSwapInitBottomSheet() {

    /**
     * Lazy, so both observers are attached on the first read in onViewCreated, before broadcast is
     * called.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SwapOneInchFusionInitViewModel::class].apply {
            observe(getSwapData, ::onSwapRetrieved)
            observe(getFailData, ::onSwapFailed)
        }
    }

    override val fragmentTag: String
        get() = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.submitSwapEvent(
            SwapAnalytics.SwapSwapInitiatedPopupShown(
                swap.trade.provider,
                swap.fromChain,
                swap.asset.symbol,
                swap.asset.contract,
                swap.asset.rwa,
                swap.toChain,
                swap.receive.symbol,
                swap.receive.contractAddress,
                swap.receive.rwa,
                swap.fromAmountUsd,
                swap.toAmountUsd
            )
        )

        val id = swap.swapId

        if (id != null) {
            if (Preferences.persistent.shouldFailSwaps()) {
                // The preference skips the broadcast entirely; this update takes no timestamp,
                // unlike the FAIL update in SwapInitBottomSheet.
                viewModel.updateSwapStatus(id, TransactionStatus.FAIL)
            } else {
                // The whole signed list goes out in one call together with the sender's address
                // and the trade, instead of one transaction per round.
                viewModel.broadcast(
                    id,
                    swap.fromChain,
                    swap.fromAccount.address,
                    swap.trade,
                    swap.signed
                )
            }
        } else {
            showFailAndDismiss()
        }
    }

    //region Observers
    private fun onSwapFailed(failed: Boolean?) {
        // Cancelable is set before branching, so the sheet can be dismissed after either outcome.
        isCancelable = true

        // Only an explicit true counts as failure; false and null both take the success path.
        if (failed == true) {
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapSwapSendFailed(
                    swap.trade.provider,
                    swap.fromChain,
                    swap.asset.symbol,
                    swap.asset.contract,
                    swap.asset.rwa,
                    swap.toChain,
                    swap.receive.symbol,
                    swap.receive.contractAddress,
                    swap.receive.rwa,
                    swap.fromAmountUsd,
                    swap.toAmountUsd
                )
            )

            // swapId is read again here; when it is null no status update is made, but the failure
            // is still logged and shown.
            swap.swapId?.let {
                viewModel.updateSwapStatus(it, TransactionStatus.FAIL)
            }

            showFailAndDismiss()
        } else {
            isSuccess = true

            viewModel.submitSwapEvent(
                SwapAnalytics.SwapSwapSentPopupShown(
                    swap.trade.provider,
                    swap.fromChain,
                    swap.asset.symbol,
                    swap.asset.contract,
                    swap.asset.rwa,
                    swap.toChain,
                    swap.receive.symbol,
                    swap.receive.contractAddress,
                    swap.receive.rwa,
                    swap.fromAmountUsd,
                    swap.toAmountUsd
                )
            )
        }
    }
    //endregion
}
