/*
 * Fills in the missing fields of a legacy transaction through a chain of asynchronous view-model
 * loads, then hands it to the signing callback. Depending on the mode, it then either returns the
 * signature or broadcasts it. sign or signAndSend stores the state and checks nonce, gas price and
 * gas limit in that order, skipping each load whose field is already set. Each loaded value
 * arrives through a LiveData observer that resumes the chain. observe must be called first,
 * because the chain reads the lateinit viewModel, and a new start replaces the held transaction
 * and callback.
 */
package com.ralrator.mewwalletui.core.util

import androidx.lifecycle.LifecycleOwner
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.extension.getMessage
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.dapp.viewmodel.DappWebViewViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.ErrorLiveData
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import java.math.BigInteger

class SendTransactionHelper(
    private val signCallback: (Transaction) -> Unit,
    private var waitTransactionMined: Boolean = false
) {
    /**
     * SIGN returns the hex signature to the caller; SIGN_AND_SEND passes the raw signature bytes
     * to the view model for broadcasting.
     */
    enum class Mode {
        SIGN,
        SIGN_AND_SEND
    }

    private lateinit var viewModel: DappWebViewViewModel
    private lateinit var resultCallback: (String?, String?) -> Unit
    private lateinit var transaction: LegacyTransaction
    private lateinit var mode: Mode
    /**
     * Set when a send succeeds and read later by onTransactionMined to report the hash.
     */
    private var txHash: String? = null
    /**
     * The sent transaction is saved only when both this and contact are non-null.
     */
    var transactionDescription: TransactionDescription? = null
    var contact: Contact? = null

    private fun continueWithGasLimit() {
        // The chain id is taken from the persisted blockchain setting right before signing,
        // overwriting any value the caller set.
        transaction.chainId = BigInteger.valueOf(Preferences.persistent.blockchain.chainId.toLong())
        MewLog.d("SendTransactionHelper", "Transaction: $transaction")
        signCallback(transaction)
    }

    private fun continueWithGasPrice() {
        // A zero gas limit counts as unset; the estimate comes back through onEstimatedGasLoaded.
        if (transaction.gasLimit == BigInteger.ZERO) {
            viewModel.loadEstimatedGas(transaction)
        } else {
            continueWithGasLimit()
        }
    }

    private fun continueWithNonce() {
        // A zero gas price counts as unset. Transactions with data also pass the contact's address
        // to the price lookup, and the result returns through onGasPriceLoaded.
        if (transaction.gasPrice == BigInteger.ZERO) {
            val address = transaction.to!!
            if (transaction.data.isEmpty()) {
                viewModel.loadGasPrice(address)
            } else {
                viewModel.loadGasPrice(address, contact?.address?.address)
            }
        } else {
            continueWithGasPrice()
        }
    }

    /**
     * A null estimate ends the flow with an error; otherwise the chain jumps straight to signing.
     */
    internal fun onEstimatedGasLoaded(limit: BigInteger?) {
        MewLog.d("SendTransactionHelper", "onEstimatedGasLoaded: $limit")
        when (limit) {
            null -> resultCallback.invoke(null, "Cannot load gas limit")
            else -> {
                transaction.gasLimit = limit
                continueWithGasLimit()
            }
        }
    }

    internal fun onGasPriceLoaded(price: BigInteger?) {
        MewLog.d("SendTransactionHelper", "onGasPriceLoaded $price")
        when (price) {
            null -> resultCallback.invoke(null, "Cannot load gas price")
            else -> {
                transaction.gasPrice = price
                continueWithGasPrice()
            }
        }
    }

    internal fun onNonceLoaded(nonce: BigInteger?) {
        MewLog.d("SendTransactionHelper", "onNonceLoaded $nonce")
        when (nonce) {
            null -> resultCallback.invoke(null, "Cannot load nonce")
            else -> {
                transaction.nonce = nonce
                continueWithNonce()
            }
        }
    }

    /**
     * On success, the hash is stored before the optional save and mined wait, so
     * onTransactionMined can report it.
     */
    internal fun onRawTransactionSent(result: ErrorLiveData.Data<String>) {
        when {
            result.isSuccess -> {
                txHash = result.data
                val description = transactionDescription
                val currentContact = contact
                if (description != null && currentContact != null) {
                    viewModel.saveTransaction(
                        transaction,
                        result.data!!,
                        description.amount,
                        description.balanceInfo,
                        currentContact
                    )
                }
                if (waitTransactionMined) {
                    viewModel.waitTransactionMined(txHash!!)
                } else {
                    resultCallback.invoke(txHash, null)
                }
            }
            else -> {
                // Falls back to a fixed text when the failure carries no throwable message.
                val errorMsg = result.error?.throwable?.getMessage() ?: "Unable to send transaction"
                resultCallback.invoke(null, "Cannot send transaction: $errorMsg")
            }
        }
    }

    /**
     * A null error means the wait succeeded, so the stored hash is reported.
     */
    internal fun onTransactionMined(error: String?) {
        when {
            error == null -> resultCallback.invoke(txHash!!, null)
            else -> resultCallback.invoke(null, error)
        }
    }

    internal fun onTransactionSaved(result: Boolean?) {
        MewLog.d("SendTransactionHelper", "onTransactionSaved $result")
    }

    /**
     * Expected to be called after signCallback has signed. An explicit error takes priority over a
     * missing signature.
     */
    fun setTransactionSignature(signature: ByteArray?, error: String? = null) {
        when {
            error != null -> resultCallback.invoke(null, error)
            signature == null -> resultCallback.invoke(null, "Unable to sign transaction")
            else -> {
                when (mode) {
                    Mode.SIGN -> resultCallback.invoke(signature.toHexString().addHexPrefix(), null)
                    Mode.SIGN_AND_SEND -> viewModel.sendRawTransaction(signature)
                }
            }
        }
    }

    fun sign(transaction: LegacyTransaction, callback: (String?, String?) -> Unit) {
        mode = Mode.SIGN
        start(transaction, callback)
    }

    fun signAndSend(transaction: LegacyTransaction, callback: (String?, String?) -> Unit) {
        mode = Mode.SIGN_AND_SEND
        start(transaction, callback)
    }

    private fun start(transaction: LegacyTransaction, callback: (String?, String?) -> Unit) {
        this.transaction = transaction
        resultCallback = callback
        when {
            transaction.from == null -> callback.invoke(null, "From not specified")
            // A nonce of zero or less counts as unset and is fetched for the sender; the result
            // resumes the chain in onNonceLoaded.
            transaction.nonce <= BigInteger.ZERO -> viewModel.loadNonce(transaction.from!!)
            else -> continueWithNonce()
        }
    }

    /**
     * Registers each handler on its LiveData for the owner's lifecycle and keeps the view model
     * that the chain's loads go through.
     */
    fun observe(owner: LifecycleOwner, viewModel: DappWebViewViewModel) {
        this.viewModel = viewModel
        owner.observe(viewModel.getNonceData, this::onNonceLoaded)
        owner.observe(viewModel.getGasPriceData, this::onGasPriceLoaded)
        owner.observe(viewModel.getEstimatedGasData, this::onEstimatedGasLoaded)
        owner.observe(viewModel.sendRawTransactionData, this::onRawTransactionSent)
        owner.observe(viewModel.saveTransactionData, this::onTransactionSaved)
        owner.observe(viewModel.waitTransactionMinedData, this::onTransactionMined)
    }
}
