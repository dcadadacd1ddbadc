/*
 * Builds the swap transaction and fee display for a best-offer screen that loads its gas price for
 * BSC. When the view is created it observes the view model's gas price, then requests it. Each
 * loaded price or fee-type choice recomputes the fee and refreshes the fee view and the proceed
 * button. feeType and gasPrice are the state shared by transaction building, fee calculation and
 * the fee dialog.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class CommonBestOfferFragment : BaseBestOfferFragment() {

    private var feeType = TransactionFeeType.REGULAR
    private var gasPrice: BigInteger = BigInteger.ZERO

    override fun createTransaction(txn: SwapTrade.Transaction): LegacyTransaction {
        // The nonce is always zero here, and the gas price comes from the current feeType applied
        // to gasPrice, which stays zero until a price has loaded.
        val nonce = BigInteger.ZERO
        return LegacyTransaction(
            nonce,
            feeType.calculateFee(gasPrice).toTokenBalance(),
            txn.gas,
            txn.to,
            txn.value,
            txn.data.hexToByteArray(),
            txn.from
        )
    }

    //region ################################################# DATA #################################################
    private fun loadFeeData() {
        viewModel.loadGasPrice(Blockchain.BSC)
    }
    //endregion

    //region ################################################# UI INTERACTION #################################################
    internal fun onChangedFeeType(type: TransactionFeeType) {
        feeType = type
        showFee()
    }
    //endregion

    //region ################################################# LOGIC #################################################
    internal fun onGasPriceLoaded(response: BigInteger?) {
        MewLog.d("CommonBestOfferFragment", "onGasPriceLoaded ${response?.toTokenValue()?.toPlainString()}")

        // A null price means the load failed, so the fee error is shown and the previous gasPrice
        // is kept without redrawing.
        if (response == null) {
            showErrorFee(40)
            return
        }

        gasPrice = response

        showFee()
    }
    
    private fun showSelectFeeDialog() {
        TransactionFeeBottomSheet.newInstance(
            TransactionDescription(
                BalanceInfo(swapData.fromAccount), feeType, gasPrice.toTokenValue(18),
                calculateSumGasLimit(), swapData.fromAccount.price, swapData.fromAccount.price, BigInteger.ZERO
            ), AnalyticsEvent.Id.SWAP_VERIFY_CHOOSE_FEE_DISCLAIMER_CLICKED
        ).apply {
            // A fee type picked in the sheet goes through onChangedFeeType, which stores it and
            // redraws the fee.
            setCallback { onChangedFeeType(it) }
        }.show(childFragmentManager)
    }
    
    /**
     * The summed gas limit is multiplied by the fee-type price and rounded up to five decimals;
     * for example, 21000 × 0.000000005 = 0.000105 becomes 0.00011.
     */
    override fun calculateFee() =
        BigDecimal(calculateSumGasLimit()).multiply(feeType.calculateFee(gasPrice))
        .setScale(5, RoundingMode.CEILING)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = ViewModelProvider(this)[BestOfferViewModel::class]

        observe(model.getGasPriceData, ::onGasPriceLoaded)

        // viewModel must be set before loadFeeData, which calls through it.
        viewModel = model

        loadFeeData()
    }
    
    override fun showFee() {
        val feeValue = calculateFee()

        binding?.bestOfferFee?.setData(
            type = feeType, fiat = feeValue.multiply(swapData.fromAccount.price), currency = currency,
            amount = feeValue, exchangeRate = exchangeRate
        )

        // A zero fee, as before any price loads, shows no fee and removes the click listener so
        // the fee dialog cannot open.
        if (feeValue.isZero()) {
            binding?.bestOfferFee?.setNone()
            binding?.bestOfferFee?.setOnClickListener(null)
        } else {
            binding?.bestOfferFee?.setOnClickListener { showSelectFeeDialog() }
        }

        // Proceed is enabled only when checkBalance accepts this fee.
        setEnableProceed(checkBalance(feeValue))
    }
    //endregion
    
}
