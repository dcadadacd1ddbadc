/*
 * Drives the 1inch Fusion swap flow: it decides whether a swap starts at once, waits for token
 * approval, or runs a default path supplied by the caller, and then reacts to results pushed by a
 * BestOfferViewModel. observe must run first, because viewModel is lateinit and is only set there.
 * Data goes from approval status to an offer whose EIP-712 messages are signed locally, and then
 * to a trade. A source token with a default contract skips approval and loads a default trade
 * whose transactions feed a nonce load. Results leave through the onApproving, onError and
 * onFinish callbacks and SWAP_APPROVE events.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionApproveStatus
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionOrderRequest
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.secp256k1RecoverableSign
import com.ralrator.mewwalletkit.core.extension.secp256k1SerializeSignature
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip712.Eip712Utils
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.ui.viewmodel.AppViewModel
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.extension.getProvider
import com.ralrator.mewwalletui.feature.exchange.extension.isCompleted
import com.ralrator.mewwalletui.feature.exchange.extension.isNotFound
import com.ralrator.mewwalletui.feature.exchange.extension.isProcessing
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import java.math.BigInteger

/**
 * getTrade and getEncryptHelper are lambdas read on every use, so they give the caller's current
 * trade and helper rather than a snapshot taken at construction.
 */
class OneInchFusionHelper(
    private val swapParams: SwapTradeParams,
    private val getTrade: () -> SwapTrade,
    private val getEncryptHelper: () -> BaseEncryptHelper?,
    private val onApproving: () -> Unit,
    private val onError: () -> Unit,
    private val onFinish: (List<ByteArray>, SwapTrade) -> Unit,
) {

    /**
     * Main-looper handler used only to schedule the delayed re-query of the approval status.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Starts as the status on the ONE_INCH_FUSION entry of swapParams.trades, or null if there is
     * none, and is replaced by each non-null status the view model delivers.
     */
    var approvalStatus: SwapFusionApproveStatus? = null

    private lateinit var viewModel: BestOfferViewModel
    private var appViewModel: AppViewModel? = null

    init {
        approvalStatus = swapParams.trades?.find { it.getProvider() == SwapProviderHelper.Provider.ONE_INCH_FUSION }?.approvalStatus
    }

    /**
     * Registers the three result observers; it must run before any path that reaches the lateinit
     * viewModel.
     */
    fun observe(owner: LifecycleOwner, viewModel: BestOfferViewModel, appViewModel: AppViewModel?) {
        this.viewModel = viewModel
        this.appViewModel = appViewModel

        owner.observe(viewModel.getOneInchFusionApproveStatus) {
            onApproveStatusLoaded(it)
        }

        owner.observe(viewModel.getOneInchFusionOfferData) {
            onOfferLoaded(it)
        }

        owner.observe(viewModel.getOneInchFusionTradeData) {
            onTradeLoaded(it)
        }
    }

    /**
     * A Fusion trade with a token source and no approval found yet sends the signed transactions
     * as the approval; a default-contract source or a non-Fusion trade runs default, and any other
     * approval state goes to onError.
     */
    fun broadcastOrElse(signedTransactions: List<ByteArray>, default: () -> Unit) {
        if (isOneInchFusion()) {
            if (swapParams.fromToken.contract.isDefault()) {
                default()
            } else {
                if (approvalStatus.isNotFound()) {
                    approve(swapParams, signedTransactions)
                } else {
                    onError()
                }
            }
        } else {
            default()
        }
    }

    /**
     * @return false if the swap has to wait for the token approval
     */
    fun initSwapOrElse(default: () -> Unit): Boolean {
        // Example: a Fusion trade with a token source and a processing status fires nothing and
        // returns false; with a not-found status it calls onApproving and default and still
        // returns false.
        return if (isOneInchFusion()) {
            if (swapParams.fromToken.contract.isDefault()) {
                loadTradeDefault()
                true
            } else {
                if (approvalStatus.isCompleted()) {
                    loadOffer()
                    true
                } else {
                    if (approvalStatus.isNotFound()) {
                        onApproving()
                        default()
                    }
                    false
                }
            }
        } else {
            default()
            true
        }
    }

    fun isOneInchFusion() = getTrade().getProvider() == SwapProviderHelper.Provider.ONE_INCH_FUSION

    /**
     * Because && binds tighter than ||, a Fusion trade needs a default-contract source, a
     * completed approval, or a not-found approval with steps to send; otherwise it stays disabled
     * whatever the funds. Other trades need both funds and at least one transaction.
     */
    fun isProceedEnabled(isEnoughFunds: Boolean): Boolean {
        val hasNoSteps = getTrade().transactions.isEmpty()
        return if (isOneInchFusion()) {
            if (swapParams.fromToken.contract.isDefault() ||
                approvalStatus.isNotFound() && !hasNoSteps ||
                approvalStatus.isCompleted()
            ) {
                isEnoughFunds
            } else {
                false
            }
        } else {
            isEnoughFunds && !hasNoSteps
        }
    }

    private fun approve(bestOffer: SwapTradeParams, transactions: List<ByteArray>) {
        viewModel.approveOneInchFusion(bestOffer.fromChain, transactions)
    }

    /**
     * Copy of the current trade with no transactions, no uuid, zero gas and the latest approval
     * status; a null approvalStatus keeps the trade's own status.
     */
    private fun getTradeWithUpdatedApprovalStatus() =
        updateSwapTrade(getTrade(), emptyList(), null, BigInteger.ZERO, approvalStatus)

    /**
     * Re-queries after six seconds. Each processing result schedules another query, so polling
     * goes on until a status is not processing or comes back null.
     */
    private fun loadApproveStatus(tradeParams: SwapTradeParams, trade: SwapTrade) {
        handler.postDelayed({
            viewModel.loadOneInchFusionApproveStatus(
                tradeParams.fromChain,
                tradeParams.fromAccount.address,
                tradeParams.fromToken.contract,
                trade.fromAmount
            )
        }, 6 * DateUtils.SECOND_IN_MILLIS)
    }

    private fun loadOffer() {
        viewModel.loadOneInchFusionOffer(swapParams, getTrade())
    }

    private fun loadTrade(
        bestOffer: SwapTradeParams,
        trade: SwapTrade,
        tradeRequest: SwapFusionOrderRequest,
        signed: List<String>
    ) {
        // The new request carries the hex signatures together with the original nonce and
        // deadline.
        viewModel.loadOneInchFusionTrade(
            bestOffer,
            trade,
            SwapFusionOrderRequest(signed, tradeRequest.nonce, tradeRequest.deadline)
        )
    }

    private fun loadTradeDefault() {
        viewModel.loadOneInchFusionDefaultTrade(swapParams, getTrade())
    }

    /**
     * A null status still posts SWAP_APPROVE with the unchanged trade. A real status is stored
     * before the copy is built, so the copy carries it.
     */
    private fun onApproveStatusLoaded(status: SwapFusionApproveStatus?) {
        if (status == null) {
            appViewModel?.postValue(AppViewModel.Event.SWAP_APPROVE, getTrade())
        } else {
            approvalStatus = status
            val trade = getTradeWithUpdatedApprovalStatus()
            if (status.isProcessing()) {
                loadApproveStatus(swapParams, trade)
            }
            appViewModel?.postValue(AppViewModel.Event.SWAP_APPROVE, trade)
        }
    }

    private fun onOfferLoaded(orderRequest: SwapFusionOrderRequest?) {
        if (orderRequest == null) {
            onError()
            return
        }

        // Signatures become 0x-prefixed hex. Messages that fail to sign are dropped, and an empty
        // result, such as when no key is stored, ends in onError.
        val signed = signTypedData(orderRequest.messages).map {
            it.toHexString().addHexPrefix()
        }

        if (signed.isEmpty()) {
            onError()
            return
        }

        loadTrade(swapParams, getTrade(), orderRequest, signed)
    }

    private fun onTradeLoaded(tradeResponse: SwapTrade?) {
        if (tradeResponse == null) {
            onError()
            return
        }
        val transactions = tradeResponse.transactions
        val uuid = tradeResponse.uuid
        val messages = tradeResponse.messages

        // For a default-contract source, the trade needs both transactions and a uuid, and these
        // go into the copy handed to loadNonce. For a token source, the returned messages are
        // signed and passed with the response to onFinish.
        if (swapParams.fromToken.contract.isDefault()) {
            if (transactions.isNotEmpty() && uuid != null) {
                viewModel.loadNonce(swapParams.fromAccount.address, swapParams.fromChain, updateSwapTrade(getTrade(), transactions, uuid))
            } else {
                onError()
            }
        } else {
            if (!messages.isNullOrEmpty()) {
                val signed = signTypedData(messages)
                if (signed.isNotEmpty()) {
                    onFinish(signed, tradeResponse)
                } else {
                    onError()
                }
            } else {
                onError()
            }
        }
    }

    /**
     * Returns an empty list when the wallet has no key for the source address; otherwise
     * getEncryptHelper must return non-null, or the !! throws.
     */
    private fun signTypedData(messages: List<String>): List<ByteArray> {
        val key = Preferences.getWallet().getPrivateKey(
            swapParams.fromAccount.address.address
        )
        if (key == null) return emptyList()
        val privateKey = getEncryptHelper()!!.decrypt(key).hexToByteArray()
        return messages.map {
            // Each message is hex-encoded UTF-8 text, which is hashed with Eip712Utils and signed
            // with the decrypted key; a failed signature gives null and is filtered out.
            messageStr -> messageStr.hexToByteArray().toString(Charsets.UTF_8).let {
                Eip712Utils.getHash(it).secp256k1RecoverableSign(privateKey)?.secp256k1SerializeSignature()?.let {
                    // The first 64 bytes are kept and byte 64 is raised by 27 to form the trailing
                    // byte, so a recovery id of 1 becomes 28.
                    it.copyOfRange(0, 64)
                        .plus((it[64] + 27).toByte())
                }
            }
        }.filterNotNull()
    }

    /**
     * Replaces transactions and uuid outright, so a null uuid clears it. Gas and approvalStatus
     * fall back to the trade's own values when null, and every other field is copied from trade.
     */
    private fun updateSwapTrade(trade: SwapTrade, newTransactions: List<SwapTrade.Transaction>, uuid: String?, gas: BigInteger? = null, approvalStatus: SwapFusionApproveStatus? = null): SwapTrade =
        SwapTrade(
            trade.provider,
            trade.terms,
            trade.transactionType,
            trade.fromAmount,
            trade.toAmount,
            gas ?: trade.gas,
            trade.priceImpact,
            trade.maxSlippage,
            trade.minimum,
            trade.fee,
            trade.transferFee,
            newTransactions,
            trade.messages,
            trade.requestId,
            uuid,
            approvalStatus ?: trade.approvalStatus
        )
}
