/*
 * Supplies the Ethereum fee handling for a swap best-offer screen. It asks the view model for gas
 * info, keeps the latest base fee and tip, and redraws the fee whenever new gas data arrives or
 * the user picks another fee type. The selected fee type drives the tip and max fee in both the
 * shown fee and the built EIP-1559 transaction, so the two stay in step. onViewCreated must set
 * viewModel before loadFeeData runs, because listening goes through it.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class EthBestOfferFragment(): BaseBestOfferFragment() {
    private var feeType: EthFeeType = EthFeeType.RECOMMENDED
    private var tip = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO
    private val estimatedSpeed = mutableListOf<EstimateTransactionSpeed>()
    override fun createTransaction(txn: SwapTrade.Transaction): Eip1559Transaction {
        // Tip and max fee come from the same feeType, baseFeePerGas and tip that calculateFee
        // uses, so the signed transaction matches the fee shown to the user.
        return Eip1559Transaction(BigInteger.ZERO,
            feeType.calculateTip(swapData.fromChain,baseFeePerGas,tip).toTokenBalance(),
            feeType.calculateMaxFee(swapData.fromChain,baseFeePerGas,tip).toTokenBalance(),
            txn.gas, txn.to,
            txn.value, txn.data.hexToByteArray(), txn.from, null)
    }

    override fun calculateFee(): BigDecimal {
        // Total gas limit times the max fee per gas, rounded up to 6 decimal places; for example,
        // 0.0000001 becomes 0.000001.
        return BigDecimal(calculateSumGasLimit()).multiply(feeType.calculateMaxFee(swapData.fromChain,baseFeePerGas,tip)).setScale(6,
            RoundingMode.CEILING)
    }

    private fun getCurrentEstimateSpeed(): EstimateTransactionSpeed? {
        // Indexes by the fee type's ordinal, so the list order must follow the enum order; an
        // out-of-range index gives null and no speed estimate.
        return estimatedSpeed.getOrNull(feeType.ordinal)
    }

    private fun loadFeeData() {
        viewModel.listenGasInfo(swapData.fromChain)
    }

    fun onChangedMainnetFeeType(type: EthFeeType) {
        feeType = type
        showFee()
    }

    fun onGasPriceReceived(event: GasInfo?) {
        MewLog.d("EthBestOfferFragment", "onGasPriceReceived $event")
        // A null event leaves the previous base fee and tip unchanged and shows the error state
        // instead.
        if (event != null) {
            baseFeePerGas = event.baseFeePerGas
            tip = event.tip
            showFee()
        } else {
            showErrorFee(40)
        }

    }

    private fun showSelectFeeDialog() {
        val sheet = EthTxFeeBottomSheet.newInstance(EthFeeData(feeType,calculateSumGasLimit(),baseFeePerGas,
            tip,swapData.fromAccount.price,currency,exchangeRate,swapData.fromChain), getCurrentEstimateSpeed())
        // Picking a fee type in the sheet stores it and redraws the fee.
        sheet.callback = { this.onChangedMainnetFeeType(it) }
        sheet.show(childFragmentManager)
    }

    override fun showFee() {
        val sum = calculateFee()
        binding?.bestOfferFee?.setData(feeType,sum.multiply(swapData.fromAccount.price),sum,getCurrentEstimateSpeed()?.estimatedSeconds,currency,exchangeRate, getString(R.string.swap_best_offer_tx_fee),swapData.fromChain)
        // A zero fee shows the empty state and clears the click handler, so the fee selection
        // sheet cannot be opened.
        if (sum.isZero()) {
            binding?.bestOfferFee?.setNone()
            binding?.bestOfferFee?.setOnClickListener(null)
        } else {
            binding?.bestOfferFee?.setOnClickListener { showSelectFeeDialog() }
        }
        // Proceed stays enabled only while checkBalance accepts the computed fee.
        setEnableProceed(checkBalance(sum))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, this.defaultViewModelCreationExtras)[BestOfferViewModel::class]
        // The observer is registered before loadFeeData starts listening, so the first emission is
        // handled.
        observe(model.gasPriceData, this::onGasPriceReceived)
        viewModel = model
        // The link about network fees is shown only for Ethereum.
        binding?.bestOfferAboutFees?.visibility = if (swapData.fromChain.isEthereum()) View.VISIBLE else View.GONE
        binding?.bestOfferAboutFees?.setOnClickListener {
            val sheet = CurrentNetworkFeesBottomSheet.newInstance()
            sheet.buttonCallback = { showBuyEtherDialog() }
            sheet.show(childFragmentManager)
        }
        loadFeeData()
    }

}
