/*
 * Builds and prices an EIP-1559 transaction for the verify-move screen by loading fee data in a
 * fixed chain. The chain runs from base fee to gas price, from which the priority fee is derived,
 * then to per-fee-type speed estimates and finally to the cached price. Each step is triggered by
 * the previous step's observer. The selected feeType, together with the loaded base and priority
 * fees, drives both the displayed fee and the fees put into the created transaction. The bottom
 * sheet can change feeType and redraw the fee.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger

class EthVerifyMoveFragment : BaseVerifyMoveFragment() {

    private var feeType: EthFeeType = EthFeeType.RECOMMENDED
    private var maxPriorityFeePerGas = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO

    /**
     * Holds one speed entry per fee type, looked up by the fee type's ordinal. Previous contents
     * are kept when a null or empty list arrives.
     */
    private val estimatedSpeed = ArrayList<EstimateTransactionSpeed>()

    /**
     * Returns null while txInfo is unset. The max fee and tip come from the current feeType, so
     * they use zero base and priority fees until the loading chain has filled them in.
     */
    override fun createTransaction(nonce: BigInteger, chainId: BigInteger): Eip1559Transaction? {
        val txInfo = txInfo
        if (txInfo != null) {
            val maxFeePerGas = getMaxFeePerGas().toTokenBalance()
            val priorityFeePerGas = feeType.calculateTip(blockchain, baseFeePerGas, maxPriorityFeePerGas).toTokenBalance()
            return txInfo.toTransaction(nonce, chainId, maxFeePerGas, priorityFeePerGas)
        }

        return null
    }

    private fun getCurrentEstimateSpeed(): EstimateTransactionSpeed? {
        // getOrNull yields null when fewer speeds were loaded than the ordinal, and the fee view
        // then gets no estimated time.
        return estimatedSpeed.getOrNull(feeType.ordinal)
    }

    private fun getMaxFeePerGas(): BigDecimal {
        return feeType.calculateMaxFee(
            blockchain,
            baseFeePerGas,
            maxPriorityFeePerGas
        )
    }

    private fun onBaseFeePerGasLoaded(data: BigInteger?) {
        MewLog.d("EthVerifyMoveFragment", "onBaseFeePerGasLoaded: $data")

        // A null base fee stops the chain here, so gas price, speeds and price are not requested.
        if (data != null) {
            baseFeePerGas = data
            viewModel.loadGasPrice()

        } else {
            showTemporarilyUnavailableError()
        }
    }

    private fun onChangedFeeType(it: EthFeeType) {
        feeType = it
        showFee()
    }

    private fun onEstimatedSpeedLoaded(data: List<EstimateTransactionSpeed>?) {
        if (!data.isNullOrEmpty()) {
            estimatedSpeed.clear()
            estimatedSpeed.addAll(data)
        }

        // The cached price is requested even when no speeds arrived, so the fee can still be shown
        // afterwards.
        viewModel.getCachedPrice(blockchain, Address.createDefault())
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d("EthVerifyMoveFragment", "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")

        if (data != null) {
            // Example: a gas price of 30 gwei over a base fee of 25 gwei gives a priority fee of 5
            // gwei. This depends on baseFeePerGas having been set in the earlier step.
            maxPriorityFeePerGas = data.subtract(baseFeePerGas)
            viewModel.loadEstimatedTransactionSpeed(EthFeeType.getAllMaxFeePerGas(blockchain, baseFeePerGas, maxPriorityFeePerGas))

        } else {
            showTemporarilyUnavailableError()
        }
    }

    override fun calculateFee(): BigDecimal {
        // The fee in native units is the gas limit times the max fee per gas. It throws if txInfo
        // is null, so callers check first, as showFee does.
        return BigDecimal(txInfo!!.gas).multiply(getMaxFeePerGas())
    }

    override fun showFee() {
        // Nothing is drawn until both txInfo and a positive ethPrice are available.
        if (txInfo == null || ethPrice.compareTo(BigDecimal.ZERO) <= 0) {
            return
        }

        val ethCount = calculateFee()

        binding?.verifyMoveTxFeeData?.setData(
            feeType,
            ethCount.multiply(ethPrice),
            ethCount,
            getCurrentEstimateSpeed()?.estimatedSeconds,
            getCurrency(),
            getExchangeRate()
        )

        // The click listener is set again on each redraw, so the sheet opens with the values
        // current at that time.
        binding?.verifyMoveTxFeeData?.clickWithDebounce {
            EthTxFeeBottomSheet.newInstance(
                EthFeeData(
                    feeType,
                    txInfo!!.gas,
                    baseFeePerGas,
                    maxPriorityFeePerGas,
                    ethPrice,
                    getCurrency(),
                    getExchangeRate()
                ),
                getCurrentEstimateSpeed()
            ).apply {
                // Choosing a fee type in the sheet updates feeType and redraws the fee through
                // showFee.
                setCallback(this@EthVerifyMoveFragment::onChangedFeeType)

            }.show(childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the first load so that each result can trigger the next
        // step.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[VerifyMoveViewModel::class].also {
            observe(it.loadBlockByNumberData, ::onBaseFeePerGasLoaded)
            observe(it.getGasPriceData, ::onGasPriceLoaded)
            observe(it.loadEstimatedSpeedData, ::onEstimatedSpeedLoaded)
        }

        viewModel.loadBlockByNumber()
    }
}
