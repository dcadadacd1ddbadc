/*
 * Shows the network fee for a Solana swap offer and, after authentication, signs the offer's
 * transactions. Each trade transaction arrives as a Base64 message that is decoded into a Solana
 * Transaction, and showFee sums priority and base fees over them. onAuthSuccess stores the encrypt
 * helper and asks the view model for a recent blockhash. The blockhash LiveData, observed from
 * onViewCreated, then drives signing, hands the serialized transactions to
 * MainSwapFragment.shouldSwap and closes back to the first screen.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletbl.key.util.KeyIntegrityUtils
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.PrivateKey
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletkit.solana.ComputeBudgetProgram
import com.ralrator.mewwalletkit.solana.Transaction
import com.ralrator.mewwalletkit.solana.VersionedTransaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Base64

class SolBestOfferFragment : BaseBestOfferFragment() {

    /**
     * Returns an EIP-1559 object with no recipient or access list; Solana transactions are built
     * by createSolanaTransaction instead.
     */
    override fun createTransaction(txn: SwapTrade.Transaction): Eip1559Transaction {
        return Eip1559Transaction(to = null, accessList = null)
    }

    private fun createSolanaTransaction(txn: SwapTrade.Transaction): Transaction {
        // Throws IllegalStateException when the trade has no message, so both fee calculation and
        // signing throw for such a trade.
        val message = txn.message ?: error("Transaction message is null")
        return Transaction.deserialize(Base64.getDecoder().decode(message))
    }

    override fun onAuthSuccess(encryptHelper: BaseEncryptHelper) {
        this.encryptHelper = encryptHelper
        viewModel.loadLatestBlockhash(Blockchain.SOLANA)
    }

    /**
     * For every trade transaction, adds the compute-unit price times the compute-unit limit to the
     * base fee; an empty transaction list yields zero.
     */
    override fun calculateFee(): BigDecimal {
        var fee = BigDecimal.valueOf(0L)
        for (tx in trade.transactions) {
            val solanaTx = createSolanaTransaction(tx)
            val result = VersionedTransaction.fromTransaction(solanaTx)
            // Every compiled instruction is probed for both values.
            val priorityFees = result.compiledInstructions.map {
                ComputeBudgetProgram.getComputeUnitPrice(it.data) to
                    ComputeBudgetProgram.getComputeUnitLimit(it.data)
            }
            // Unit price is given in micro-lamports, hence 15 decimals for SOL
            val pricePerComputeUnit =
                priorityFees.firstNotNullOfOrNull { it.first?.toTokenValue(15) } ?: BigDecimal.ZERO
            // Price and limit are picked separately, so they may come from different instructions;
            // a missing one counts as zero, leaving only the base fee for that transaction.
            val maxComputeUnits =
                priorityFees.firstNotNullOfOrNull { it.second }?.toBigDecimal() ?: BigDecimal.ZERO
            // Base fee of 5000 lamports per transaction
            val transactionFees =
                pricePerComputeUnit.multiply(maxComputeUnits) + BigInteger.valueOf(5000L).toTokenValue(9)
            MewLog.d(
                TAG,
                "price=${pricePerComputeUnit.toPlainString()} limit=${maxComputeUnits.toPlainString()} feeInSol=${transactionFees.toPlainString()}"
            )
            fee += transactionFees
        }

        return fee
    }

    /**
     * Helpers that convert the compute-budget values to BigDecimal for the fee arithmetic.
     */
    private fun UInt.toBigDecimal(): BigDecimal = BigDecimal.valueOf(this.toInt().toLong())
    private fun ULong.toTokenValue(decimals: Int): BigDecimal = BigInteger.valueOf(toLong()).toTokenValue(decimals)

    /**
     * Displays the fee in fiat (fee times the source account price) and in SOL, and enables
     * Proceed according to checkBalance on that fee.
     */
    override fun showFee() {
        val allSolanaFee = calculateFee()

        binding?.bestOfferFee?.setData(
            getString(R.string.swap_best_offer_tx_fee),
            allSolanaFee.multiply(swapData.fromAccount.price),
            allSolanaFee,
            currency,
            exchangeRate,
            swapData.fromChain
        )

        setEnableProceed(checkBalance(allSolanaFee))
    }

    /**
     * showFee runs once here; the blockhash observer fires later, after onAuthSuccess requests a
     * blockhash.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[BestOfferViewModel::class]

        observe(viewModel.sol_getLatestBlockhashData) {
            solOnLatestBlockhash(it)
        }

        showFee()
    }

    /**
     * Runs on each blockhash emission and depends on onAuthSuccess having set encryptHelper first,
     * because it is dereferenced with !! below.
     */
    private fun solOnLatestBlockhash(blockhash: String?) {
        MewLog.d(TAG, "sol_onLatestBlockhash $blockhash")

        // A null blockhash means the lookup failed; the user sees an error and nothing is signed.
        if (blockhash == null) {
            Toast.makeText(
                context, R.string.swap_verify_nonce_error, Toast.LENGTH_LONG
            ).show()
            return
        }

        // Both the access key and the decryptable private key must be intact before signing;
        // otherwise the corrupted-keys dialog is shown instead.
        if (!KeyIntegrityUtils.isAccessKeyAlive(requireContext()) || !KeyIntegrityUtils.isPrivateKeyAlive(encryptHelper)) {
            mainActivity?.showCorruptedKeysDialog()
            return
        }

        // With no stored key for the source address, the method returns without signing or any
        // message.
        val key =
            Preferences.wallet.getPrivateKey(swapData.fromAccount.address.address)
                ?: return

        val privateKey = PrivateKey.createWithPrivateKey(
            encryptHelper!!.decrypt(key).hexToByteArray(), Network.SOLANA
        )
        // Every trade transaction gets the same recent blockhash before conversion and signing,
        // since the blockhash is part of the signed message.
        val serializedTransactions = trade.transactions.map { sourceTx ->
            val solanaTx = createSolanaTransaction(sourceTx)
            solanaTx.setRecentBlockhash(blockhash)
            val versionedTx = VersionedTransaction.fromTransaction(solanaTx)
            versionedTx.sign(privateKey)
            versionedTx.serialize()
        }

        // Hands the signed transactions to the swap screen through a shared static field before
        // returning to the first screen.
        MainSwapFragment.shouldSwap = createShouldSwap(serializedTransactions)

        closeToFirst()
    }
}

private const val TAG = "SolBestOfferFragment"

private const val ERROR_CODE_COMPUTE_PRICE = 41
private const val ERROR_CODE_COMPUTE_LIMIT = 42
