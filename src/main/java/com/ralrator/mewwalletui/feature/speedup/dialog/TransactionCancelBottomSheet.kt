/*
 * Shows a bottom sheet that builds a replacement which cancels a pending legacy transaction, and
 * displays that replacement's fee. On view creation it asks FeeViewModel for the network gas
 * price, stores it in gasPrice, and calls setFee. setFee shows the fee and checks it against the
 * balance. Tapping the fee row opens TransactionFeeBottomSheet, and its callback changes feeType
 * and recomputes the fee. createTransaction reads the same gasPrice and feeType, so the
 * transaction it builds matches the last fee shown.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.addPercentage
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import java.math.BigDecimal
import java.math.BigInteger

private const val TAG = "TransactionCancelBottomSheet"

/**
 * Cancels a pending legacy (gas price) transaction: a zero-value, empty-data transfer from the
 * wallet to itself under the pending nonce, priced at least 10% above the pending gas price.
 */
class TransactionCancelBottomSheet : BaseTxCancelBottomSheet() {

    /**
     * Starts as REGULAR and changes only through the fee sheet callback.
     */
    private var feeType = TransactionFeeType.REGULAR
    /**
     * Stays zero until the first gas price load; getFeeGasPrice still clamps the result to the
     * replacement minimum.
     */
    private var gasPrice: BigInteger = BigInteger.ZERO

    /**
     * Lowest gas price a replacement may use: the pending price raised by 10%.
     */
    private fun getMinGasPrice(): BigInteger =
        transactionResponse.gasPrice.hexToBigInteger().addPercentage(0.1)

    /**
     * The replacement reuses the pending transaction's gas limit.
     */
    private fun getGasLimit(): BigInteger = transactionResponse.gas.hexToBigInteger()

    /**
     * Gas price for the chosen fee type, never below the replacement minimum.
     */
    private fun getFeeGasPrice(): BigInteger =
        feeType.calculateFee(gasPrice, txnInfo.blockchain).toTokenBalance().max(getMinGasPrice())

    /**
     * The nonce is the pending transaction's nonce, so this replaces it rather than queuing behind
     * it.
     */
    override fun createTransaction(): LegacyTransaction {
        return LegacyTransaction(
            transactionResponse.nonce.hexToBigInteger(),
            getFeeGasPrice(),
            getGasLimit(),
            balanceInfo.address,
            BigInteger.ZERO,
            byteArrayOf(),
            balanceInfo.address,
            null,
            BigInteger.valueOf(txnInfo.blockchain.chainId.toLong())
        )
    }

    /**
     * Example: a fee gas price of 22 gwei times a gas limit of 21000 gives 462,000 gwei in wei,
     * and toTokenValue converts it to token units.
     */
    private fun calculateFee(): BigDecimal = (getFeeGasPrice() * getGasLimit()).toTokenValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before observe, which reads its gas price data.
        viewModel = ViewModelProvider(this)[FeeViewModel::class]
        observe(viewModel.getGasPriceData, ::onGasPriceLoaded)
        viewModel.loadGasPrice()
    }

    private fun onGasPriceLoaded(gasPrice: BigInteger?) {
        MewLog.d(TAG, "onGasPriceLoaded: $gasPrice")
        // Without a network price the replacement minimum alone sets the fee.
        this.gasPrice = gasPrice ?: getMinGasPrice()
        setFee()
        // The click listener is attached only after a price arrives, so the fee sheet never opens
        // with the initial zero price.
        binding?.transactionCancelFee?.clickWithDebounce { showFeeSheet() }
    }

    private fun showFeeSheet() {
        TransactionFeeBottomSheet.newInstance(
            TransactionDescription(
                BalanceInfo(balanceInfo),
                feeType,
                gasPrice.max(getMinGasPrice()).toTokenValue(),
                getGasLimit(),
                balanceInfo.price,
                balanceInfo.price,
                BigInteger.ZERO,
                txnInfo.blockchain
            )
        ).apply { setCallback(::onChangedFeeType) }.show(childFragmentManager)
    }

    private fun onChangedFeeType(type: TransactionFeeType) {
        feeType = type
        setFee()
    }

    private fun setFee() {
        val fee = calculateFee()
        // The fee in tokens is multiplied by the token price to give the fiat amount.
        binding?.transactionCancelFee?.setData(
            feeType, fee.multiply(balanceInfo.price), fee,
            balanceInfo.currency, balanceInfo.exchangeRate,
            null, txnInfo.blockchain
        )
        checkBalance(fee)
    }
}
