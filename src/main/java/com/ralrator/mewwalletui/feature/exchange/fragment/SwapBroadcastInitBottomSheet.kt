/*
 * Runs the broadcast step of a swap inside a bottom sheet. When its view is created, it reports an
 * initiated event and then either marks the swap failed or asks the view model to broadcast the
 * signed trade. Results come back through observed view model data. The broadcast handler records
 * analytics, then saves either the full transaction or only the hash against the swap. Observers
 * attach on first access to the lazy view model, which happens in onViewCreated.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel

private const val TAG = "SwapBroadcastInitBottomSheet"

class SwapBroadcastInitBottomSheet : BaseSwapInitBottomSheet() {

    /**
     * Observers are registered inside the lazy initializer, so they exist before the first view
     * model call in onViewCreated can produce any result.
     */
    private val viewModel: SwapBroadcastInitViewModel by lazy {
        ViewModelProvider(this)[SwapBroadcastInitViewModel::class.java].apply {
            this@SwapBroadcastInitBottomSheet.observe(getBroadcastData, ::onSwapBroadcasted)
            this@SwapBroadcastInitBottomSheet.observe(getSwapData, ::onSwapRetrieved)
            this@SwapBroadcastInitBottomSheet.observe(getFailData, ::onSwapFailed)
        }
    }

    override val fragmentTag: String = TAG

    private fun onSwapBroadcasted(data: SwapBroadcastResult?) {
        // The sheet becomes dismissable as soon as a broadcast result arrives, whether the send
        // succeeded or failed.
        isCancelable = true
        // A null result and a result with no hashes are both treated as a failed send.
        if (data == null || data.hashes.isEmpty()) {
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapSwapSendFailed(
                    provider = swap.trade.provider,
                    fromChain = swap.fromChain,
                    fromToken = swap.asset.symbol,
                    fromContractAddress = swap.asset.contract,
                    fromRWA = swap.asset.rwa,
                    toChain = swap.toChain,
                    toToken = swap.receive.symbol,
                    toContractAddress = swap.receive.contractAddress,
                    toRWA = swap.receive.rwa,
                    fromAmount = swap.fromAmountUsd,
                    toAmount = swap.toAmountUsd
                )
            )
            // swapId was checked non-null in onViewCreated before the broadcast was requested.
            viewModel.updateSwapStatus(swap.swapId!!, TransactionStatus.FAIL)
        } else {
            isSuccess = true
            viewModel.submitSwapEvent(
                SwapAnalytics.SwapSwapSentPopupShown(
                    provider = swap.trade.provider,
                    fromChain = swap.fromChain,
                    fromToken = swap.asset.symbol,
                    fromContractAddress = swap.asset.contract,
                    fromRWA = swap.asset.rwa,
                    toChain = swap.toChain,
                    toToken = swap.receive.symbol,
                    toContractAddress = swap.receive.contractAddress,
                    toRWA = swap.receive.rwa,
                    fromAmount = swap.fromAmountUsd,
                    toAmount = swap.toAmountUsd
                )
            )
            // The log uses the first hash while the save below uses the last; for hashes [h1, h2]
            // the log shows h1 and h2 is stored.
            MewLog.d(TAG, "onSwapBroadcasted hash=${data.hashes.firstOrNull()}")

            val mainTransaction = swap.mainTransaction
            // With a main transaction the whole transaction is saved under the hash; otherwise
            // only the hash is attached to the stored swap by its id.
            if (mainTransaction != null) {
                viewModel.saveTransaction(data.hashes.last(), swap)
            } else {
                viewModel.updateSwapTxHash(data.hashes.last(), swap.swapId!!)
            }
        }
    }
    
    private fun onSwapFailed(data: Boolean?) {
        // Any value from the fail data, including null or false, leads to the failure display and
        // dismissal.
        MewLog.e(TAG, "Swap failed = $data")
        showFailAndDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initiated event is sent before the swapId check, so it is reported even when the
        // sheet fails at once.
        viewModel.submitSwapEvent(
            SwapAnalytics.SwapSwapInitiatedPopupShown(
                provider = swap.trade.provider,
                fromChain = swap.fromChain,
                fromToken = swap.asset.symbol,
                fromContractAddress = swap.asset.contract,
                fromRWA = swap.asset.rwa,
                toChain = swap.toChain,
                toToken = swap.receive.symbol,
                toContractAddress = swap.receive.contractAddress,
                toRWA = swap.receive.rwa,
                fromAmount = swap.fromAmountUsd,
                toAmount = swap.toAmountUsd
            )
        )
        if (swap.swapId == null) {
            showFailAndDismiss()
            return
        }
        // A persistent preference marks the swap failed without broadcasting anything.
        if (Preferences.persistent.shouldFailSwaps()) {
            viewModel.updateSwapStatus(swapId = swap.swapId!!, TransactionStatus.FAIL)
        } else {
            viewModel.broadcast(swap.fromChain, swap.trade, swap.signed)
        }
    }
}
