/*
 * Runs a swap whose signed transactions must be broadcast one at a time, then records the result.
 * onViewCreated logs an analytics event and sends the first signed transaction. Each result
 * returns through sendRawTransactionData to onRawTransactionSent, which either sends the next
 * transaction or, after the last one, saves the main transaction under the returned hash. The sign
 * of the id sent with each transaction is the only state carried between rounds: negative means
 * more remain, positive marks the last. A saved transaction then triggers getSwap, whose data
 * reaches onSwapRetrieved in the base sheet.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.databinding.BottomSheetSwapInitiatedBinding
import com.ralrator.mewwalletui.feature.exchange.data.SwapAnalytics
import com.ralrator.mewwalletui.feature.exchange.data.submitSwapEvent
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapInitiatedViewModel
import java.util.Date
import kotlin.math.absoluteValue

private const val TAG = "SwapInitBottomSheet"

/**
 * Sends the signed swap transactions one after another and saves the main transaction once it is sent.
 */
class SwapInitBottomSheet : BaseSwapInitBottomSheet() {

    /**
     * Lazy, so the four observers are attached on the first read of viewModel, which happens in
     * onViewCreated before any request is issued.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SwapInitiatedViewModel::class].apply {
            observe(sendRawTransactionData, ::onRawTransactionSent)
            observe(getSwapData, ::onSwapRetrieved)
            observe(saveTransactionData, ::onTransactionSaved)
            observe(failureData, ::onFailure)
        }
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override val fragmentTag: String
        get() = TAG

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): BottomSheetSwapInitiatedBinding {
        return BottomSheetSwapInitiatedBinding.inflate(
            getThemedInflater(inflater),
            container,
            attachToRoot
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initiated event is logged before any check, so it is sent even when the swap fails
        // at once for lack of an id.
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
            val transaction = swap.mainTransaction

            // Without a main transaction there is nothing to save later, and the shouldFailSwaps
            // preference takes the same path; either way the swap is marked FAIL with the current
            // time and nothing is sent.
            if (transaction != null && !Preferences.persistent.shouldFailSwaps()) {
                val chain = swap.fromChain
                val tx = swap.signed.first()
                // A negative id tells that more signed transactions follow
                val txIndex = if (swap.signed.size == 1) 1 else -1

                // With one signed transaction the id goes out positive, so its result is handled
                // as final straight away; with more, it goes out as -id.
                viewModel.sendRawTransaction(chain, tx, txIndex * id)
            } else {
                viewModel.updateSwapStatus(id, TransactionStatus.FAIL, Date())
            }
        } else {
            // Without a swap id there is no status to update, so the sheet only reports the
            // failure.
            showFailAndDismiss()
        }
    }

    //region Observers

    private fun onFailure(error: Failure?) {
        // Failures are only reported to Sentry here; this path does not dismiss the sheet or mark
        // the swap failed.
        if (error != null) {
            ApplicationUtils.sendFailureToSentry(activity, error, "Swap error")
        }
    }

    /**
     * The triple holds the hash (null when sending failed), the signed id echoed back, and the
     * index of the transaction just sent.
     */
    private fun onRawTransactionSent(result: Triple<String?, Long, Int>?) {
        if (result != null) {
            val signedTxs = swap.signed
            val lastSignedTxIndex = signedTxs.lastIndex
            val id = result.second
            val txHash = result.first
            val txIndex = result.third

            if (id < 0) {
                // A missing hash stops the chain, and no later transaction is sent.
                if (txHash == null) {
                    onSwapFailed()
                    return
                }

                // Only the last signed transaction is sent with a positive id
                val nextSignedTxIndex = txIndex + 1
                // Example with three signed transactions (lastIndex 2): after index 0 returns,
                // index 1 goes out with -id; after index 1 returns, index 2 goes out with +id, so
                // its result falls into the final branch.
                val multiplier = if (nextSignedTxIndex == lastSignedTxIndex) 1 else -1
                val signedId = id.absoluteValue * multiplier

                viewModel.sendRawTransaction(
                    swap.fromChain,
                    signedTxs[nextSignedTxIndex],
                    signedId,
                    nextSignedTxIndex
                )
            } else {
                // The sheet is made cancelable only once the final send returns, whether or not it
                // succeeded.
                isCancelable = true

                if (txHash == null) {
                    onSwapFailed()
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

                    // The only way to reach this branch is a send made after onViewCreated checked
                    // mainTransaction for null, so the assertion holds there.
                    viewModel.saveTransaction(
                        swap.fromChain,
                        swap.mainTransaction!!,
                        txHash,
                        swap.asset,
                        swap.trade.fromAmount
                    )
                }
            }
        }
    }

    /**
     * Common exit when any send returns no hash: it logs the send-failed event and closes the
     * sheet without updating the swap status.
     */
    private fun onSwapFailed() {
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
        
        showFailAndDismiss()
    }

    private fun onTransactionSaved(data: String?) {
        if (data != null) {
            // The fetched swap is delivered to onSwapRetrieved through getSwapData.
            viewModel.getSwap(data)
        }
    }
    //endregion
}
