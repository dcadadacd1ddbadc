/*
 * Shows a bottom sheet offering to speed up a pending legacy gas-price transaction by re-sending
 * it with a chosen higher gas price. On view creation it seeds the fee adapter with the pending
 * price passed through addPercentage(0.1), then asks FeeViewModel for the network gas price.
 * onGasPriceLoaded may raise the adapter's base, fills in the fee and total, and on Ethereum
 * requests time estimates, which come back through updateEstimatedSpeed. The update button hands
 * the lazily built transaction to signTransaction.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.addPercentage
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.speedup.adapter.TransactionSpeedUpAdapter
import java.math.BigDecimal
import java.math.BigInteger

class TransactionSpeedUpBottomSheet : BaseTxSpeedUpBottomSheet() {

    /**
     * Built once, on first access, from transactionResponse; calculateFee then overwrites its
     * gasPrice in place, so this one object carries the chosen price through to signing.
     */
    private val transaction by lazy { createTransaction() }

    private lateinit var feeAdapter: TransactionSpeedUpAdapter

    override val fragmentTag: String get() {
        return "BaseSpeedUpDialog"
    }

    /**
     * Fee of the pending transaction: gas price times gas limit, both parsed from hex; e.g.
     * 0x4a817c800 (20,000,000,000) times 0x5208 (21,000) gives 420,000,000,000,000 before
     * toTokenValue converts it.
     */
    override fun getBaseFee(): BigDecimal {
        val gasPrice = transactionResponse.gasPrice.hexToBigInteger()
        val gasLimit = transactionResponse.gas.hexToBigInteger()
        return (gasPrice * gasLimit).toTokenValue()
    }

    /**
     * Keeps the pending nonce, gas limit, recipient, value and input, so only the gas price
     * differs from the pending transaction; the chain id comes from the blockchain for EIP-155
     * signing.
     */
    override fun createTransaction(): LegacyTransaction {
        return transactionResponse.run {
            val gasPrice =
                gasPrice.hexToBigInteger().addPercentage(0.1)
            LegacyTransaction(
                nonce.hexToBigInteger(),
                gasPrice,
                gas.hexToBigInteger(),
                Address(to),
                value.hexToBigInteger(),
                input.hexToByteArray(),
                balanceInfo.address,
                null,
                BigInteger.valueOf(txnInfo.blockchain.chainId.toLong())
            )
        }
    }

    /**
     * List order matters: index 0 is the pending price, then one entry per TransactionFeeType in
     * values() order; updateEstimatedSpeed depends on this layout.
     */
    private fun loadEstimatedSpeed() {
        if (txnInfo.blockchain.isEthereum()) {
            val gasPrices = arrayListOf(transactionResponse.gasPrice)
            for (type in TransactionFeeType.values()) {
                val price = type.calculateFee(feeAdapter.feeData.gasPrice, txnInfo.blockchain)
                gasPrices.add(price.toTokenBalance().toHexString())
                MewLog.d("BaseSpeedUpDialog", "Load estimated speed for gasPrice = $price")
            }
            viewModel.loadEstimatedTransactionSpeed(gasPrices)
        }
    }

    private fun onGasPriceLoaded(currentGasPrice: BigInteger?) {
        MewLog.d("BaseSpeedUpDialog", "onGasPriceLoaded: $currentGasPrice = ${currentGasPrice?.toTokenValue(9)?.toPlainString()} Gwei; txGasPrice = ${transaction.gasPrice.toTokenValue(9).toPlainString()}")
        binding?.transactionSpeedUpFeeProgress?.isVisible = false
        if (currentGasPrice == null) {
            binding?.transactionSpeedUpFeeTitle?.isVisible = false
            binding?.transactionSpeedUpFeeError?.isVisible = true
            return
        }
        // The adapter's base is replaced only when the network price exceeds the transaction's
        // current gas price; otherwise the seeded price is kept.
        if (currentGasPrice > transaction.gasPrice) {
            feeAdapter.setData(currentGasPrice)
        }
        // Passing false skips checkBalance on this first render.
        calculateFee(false)
        binding?.transactionSpeedUpFeeValues?.isVisible = true
        loadEstimatedSpeed()
    }

    private fun calculateFee(shouldCheckBalance: Boolean = true) {
        // The adapter's selected price is written into the transaction first, so the shown fee,
        // the total and the signed transaction all use the same price.
        transaction.gasPrice = feeAdapter.getGasPrice(txnInfo.blockchain)

        val fee = transaction.gasPrice * transaction.gasLimit
        val feeValue = fee.toTokenValue()

        val gasPriceUsdValue = feeValue * balanceInfo.price
        binding?.transactionSpeedUpFee?.text = feeValue.formatMoney()
        binding?.transactionSpeedUpFeeFiat?.text = gasPriceUsdValue.withSuffix(
            requireContext(),
            transactionResponse.currency,
            transactionResponse.exchangeRate,
            true
        )

        // Total is value plus fee in token units; e.g. a value of 1.0 with a fee of 0.00042 shows
        // 1.00042.
        val total = transaction.value.toTokenValue() + feeValue
        binding?.transactionSpeedUpTotal?.text = total.formatMoney()

        if (shouldCheckBalance) {
            checkBalance(total)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before loadGasPrice is called at the end of this method, so
        // the result reaches onGasPriceLoaded.
        val model = ViewModelProvider(this)[FeeViewModel::class]
        observe(model.getGasPriceData, ::onGasPriceLoaded)
        viewModel = model

        val feeData = TransactionSpeedUpAdapter.FeeData(
            gasPrice = transactionResponse.gasPrice.hexToBigInteger()
                .addPercentage(0.1),
            gasLimit = transactionResponse.gas.hexToBigInteger(),
            ethPrice = balanceInfo.price,
            symbol = txnInfo.blockchain.token,
            currency = txnInfo.currency,
            exchangeRate = txnInfo.exchangeRate
        )
        // Each fee selection logs an analytics event, then recomputes the fee without the balance
        // check.
        feeAdapter = TransactionSpeedUpAdapter(feeData) { type ->
            viewModel.submitEvent(AnalyticsEvent.Id.SPEEDUP_SPEED_CLICKED,
                "type" to type.name)
            calculateFee(false)
        }
        binding?.transactionSpeedUpList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = feeAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
        }

        binding?.transactionSpeedUpUpdate?.clickWithDebounce {
            context?.let { viewModel.submitEvent(it, AnalyticsEvent.Id.SPEEDUP_UPDATE_CLICKED) }

            // tx must be set before signTransaction so the base class signs this transaction with
            // the currently selected gas price.
            tx = transaction
            signTransaction()
        }

        viewModel.loadGasPrice()
    }

    override fun updateEstimatedSpeed(result: List<EstimateTransactionSpeed>) {
        // Estimates are applied only when there is one per fee type plus the leading pending-price
        // entry; e.g. 3 types need 4 results, and the first is dropped. Any other count is
        // ignored.
        if (TransactionFeeType.values().size == result.size - 1) {
            feeAdapter.setData(result.drop(1).map { it.estimatedTimestamp })
        }
    }
}
