/*
 * Drives the screen that broadcasts signed cross-chain swap transactions and then records them
 * locally, exposing outcomes through three LiveData fields. broadcast reports its result in
 * getBroadcastData, with null standing for failure. saveTransaction starts a chain: it saves the
 * transaction, then attaches the hash to the swap row when a swap id is known, then reloads that
 * swap by hash into getSwapData, where null marks a failed update or lookup. The callbacks are
 * companion functions that receive the view model explicitly and publish with postValue.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.interactor.GetSwap
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapStatus
import com.ralrator.mewwalletui.feature.exchange.interactor.UpdateSwapTxHashById
import com.ralrator.mewwalletui.feature.exchange.interactor.swap.BroadcastCrossChainSwap
import com.ralrator.mewwalletui.feature.send.interactor.SaveTransaction

import java.util.Date

private const val TAG = "SwapCrossChainInitViewModel"

internal class SwapBroadcastInitViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * All interactors run in viewModelScope, so pending work is tied to this view model's
     * lifetime.
     */
    private val broadcastCrossChainSwap = BroadcastCrossChainSwap(viewModelScope)
    private val saveTransaction = SaveTransaction(viewModelScope)
    private val updateSwapHash = UpdateSwapTxHashById(viewModelScope)
    private val updateSwapStatus = UpdateSwapStatus(viewModelScope)
    private val getCachedSwap = GetSwap(viewModelScope)

    /**
     * Observers tell success from failure only by null versus non-null values, since failures are
     * posted as null rather than as a separate error type.
     */
    var getBroadcastData = MutableLiveData<SwapBroadcastResult>()
    var getSwapData = MutableLiveData<Swap>()
    var getFailData = MutableLiveData<Boolean>()

    fun broadcast(
        blockchain: Blockchain,
        trade: SwapTrade,
        signed: List<ByteArray>
    ) {
        // The blockchain, trade and signed payloads go to the interactor unchanged, and
        // onBroadcastResult splits the Either into the success and failure handlers.
        broadcastCrossChainSwap.execute(
            BroadcastCrossChainSwap.Params(
                blockchain,
                trade,
                signed
            )
        ) { onBroadcastResult(this, it) }
    }

    /**
     * Reached only after the swap's tx hash has been stored, so the lookup by that hash can find
     * the updated row.
     */
    private fun getSwap(txHash: String) {
        getCachedSwap.execute(
            GetSwap.Params(txHash)
        ) { onGetSwapResult(this, it) }
    }

    /**
     * Requires shouldSwap.mainTransaction and its to address to be non-null; otherwise a !! throws
     * before any work is queued.
     */
    fun saveTransaction(txHash: String, shouldSwap: ShouldSwapInfo) {
        saveTransaction.execute(
            SaveTransaction.Params(
                shouldSwap.mainTransaction!!,
                txHash,
                shouldSwap.trade.fromAmount,
                shouldSwap.asset,
                Address.createRaw(shouldSwap.mainTransaction.to!!.address),
                shouldSwap.fromChain,
                true
            )
        ) {
            // The swap gets the tx hash whatever the save result is
            shouldSwap.swapId?.let { swapId ->
                updateSwapTxHash(
                    txHash,
                    swapId
                )
            }
        }
    }

    /**
     * On success the swap is fetched again by this same hash; on failure getSwapData receives
     * null, so observers of getSwapData hear back either way.
     */
    fun updateSwapTxHash(txHash: String, swapId: Long) {
        updateSwapHash.execute(
            UpdateSwapTxHashById.Params(
                swapId,
                txHash
            )
        ) { onUpdateTxHashResult(this, txHash, it) }
    }

    /**
     * Stamps the status change with the current time, and reports back only through getFailData.
     */
    fun updateSwapStatus(swapId: Long, status: TransactionStatus) {
        updateSwapStatus.execute(
            UpdateSwapStatus.Params(
                swapId,
                status,
                Date()
            )
        ) { onUpdateSwapStatusResult(this, it) }
    }

    companion object {

        private fun onUpdateSwapStatusResult(
            viewModel: SwapBroadcastInitViewModel,
            result: Either<Failure, *>
        ) {
            // Posts true for every result, success or failure, because the Either is never
            // inspected.
            viewModel.getFailData.postValue(true)
        }

        private fun onBroadcastResult(
            viewModel: SwapBroadcastInitViewModel,
            result: Either<Failure, SwapBroadcastResult>
        ) {
            // either runs exactly one of the two lambdas: the left one for a Failure, the right
            // one for the broadcast result.
            result.either({ onBroadcastFailed(viewModel, it) }, { onBroadcastSucceeded(viewModel, it) })
        }

        private fun onBroadcastSucceeded(
            viewModel: SwapBroadcastInitViewModel,
            result: SwapBroadcastResult
        ) {
            viewModel.getBroadcastData.postValue(result)
        }

        private fun onBroadcastFailed(viewModel: SwapBroadcastInitViewModel, failure: Failure) {
            // The throwable may be null, in which case the message part of the log reads null.
            MewLog.d(TAG, "Swap Broadcast error: ${failure.throwable?.message}")
            viewModel.getBroadcastData.postValue(null)
        }

        private fun onGetSwapResult(
            viewModel: SwapBroadcastInitViewModel,
            result: Either<Failure, Swap>
        ) {
            result.either({ onGetSwapFailed(viewModel, it) }, { onSwapRetrieved(viewModel, it) })
        }

        private fun onSwapRetrieved(viewModel: SwapBroadcastInitViewModel, swap: Swap) {
            MewLog.d(TAG, "Swap retrieved")
            viewModel.getSwapData.postValue(swap)
        }

        private fun onGetSwapFailed(viewModel: SwapBroadcastInitViewModel, failure: Failure) {
            MewLog.d(TAG, "Cannot get swap, return null")
            viewModel.getSwapData.postValue(null)
        }

        private fun onUpdateTxHashResult(
            viewModel: SwapBroadcastInitViewModel,
            txHash: String,
            result: Either<Failure, BaseInteractor.None>
        ) {
            // txHash is carried through so that a successful update can trigger the follow-up
            // lookup by hash.
            result.either({ onUpdateTxHashFailed(viewModel, it) }, { onTxHashUpdated(viewModel, txHash, it) })
        }

        private fun onTxHashUpdated(
            viewModel: SwapBroadcastInitViewModel,
            txHash: String,
            result: BaseInteractor.None
        ) {
            MewLog.d(TAG, "The swap txHash is updated")
            viewModel.getSwap(txHash)
        }

        private fun onUpdateTxHashFailed(viewModel: SwapBroadcastInitViewModel, failure: Failure) {
            MewLog.d(TAG, "Cannot update the swap txHash")
            viewModel.getSwapData.postValue(null)
        }
    }
}
