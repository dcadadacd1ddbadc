/*
 * Builds and prices legacy transactions for sending the selected asset by filling the hooks of
 * BaseSendFragment. On view creation it gets a SendInputAmountViewModel, observes its gas price
 * results and asks it to load one. A non-null price is stored, may be replaced through
 * setManualGasPrice (which also switches the fee type to economy), and then gas estimation starts.
 * The stored fee type and gas price feed createTransaction, calculateFee and the fee dialog, so a
 * new load or a dialog choice changes every later fee and transaction.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class SendFragment : BaseSendFragment() {

    /**
     * Scales gasPrice through calculateFee; it is set from the fee dialog or forced to ECONOMY by
     * a manual gas price.
     */
    private var transactionFeeType = TransactionFeeType.REGULAR
    /**
     * Stays zero until a non-null gas price arrives, so isFeeParamsValid returns false until then.
     */
    private var gasPrice = BigInteger.ZERO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[SendInputAmountViewModel::class].also { viewModel ->
            observe(viewModel.getGasPriceData, ::onGasPriceLoaded)
        }
        // The dialog reads selectedAsset, so clicks do nothing until the asset is initialized.
        binding?.sendInputAmountFee?.clickWithDebounce {
            if (isAssetInitialized()) {
                showGasPriceFeeDialog()
            }
        }
        viewModel.loadGasPrice()
    }

    override fun createTransaction(amount: BigInteger): LegacyTransaction {
        // A default-contract asset goes straight to the contact, with amount as value and empty
        // data. Any other asset targets its contract with zero value and carries the amount inside
        // the encoded data.
        if (selectedAsset.contract.isDefault) {
            return LegacyTransaction(
                BigInteger.ZERO,
                transactionFeeType.calculateFee(gasPrice).toTokenBalance(),
                gasLimit,
                contact.address,
                amount,
                ByteArray(0),
                addressFrom
            )
        } else {
            val paramHex = assembleTxDataParam(amount)
            MewLog.d("SendFragment", "Transaction data: $paramHex")
            return LegacyTransaction(
                BigInteger.ZERO,
                transactionFeeType.calculateFee(gasPrice).toTokenBalance(),
                gasLimit,
                selectedAsset.contract,
                BigInteger.ZERO,
                paramHex.hexToByteArray(),
                addressFrom
            )
        }
    }

    override fun setTransactionFee() {
        val fee = calculateFee()
        binding?.sendInputAmountFee?.setData(
            transactionFeeType,
            fee.multiply(defaultTokenRate),
            fee,
            selectedAsset.currency,
            selectedAsset.exchangeRate
        )
    }

    override fun onAssetChanged() {

    }

    override fun isFeeParamsValid(): Boolean {
        return gasPrice > BigInteger.ZERO && gasLimit > BigInteger.ZERO
    }

    /**
     * Multiplies gasLimit by the tier-adjusted gas price and rounds up to five decimals. For
     * example, 21000 times 0.00000002 gives 0.00042.
     */
    override fun calculateFee(): BigDecimal {
        return gasLimit
            .toBigDecimal()
            .multiply(transactionFeeType.calculateFee(gasPrice))
            .setScale(5, RoundingMode.CEILING)
    }

    override fun reloadFees() {
        viewModel.loadGasPrice()
    }

    override fun getBaseGasPrice(): BigInteger {
        return gasPrice
    }

    private fun showGasPriceFeeDialog() {
        TransactionFeeBottomSheet.newInstance(
            TransactionDescription(
                selectedAsset,
                transactionFeeType,
                gasPrice.toTokenValue(),
                gasLimit,
                selectedAsset.price,
                defaultTokenRate,
                BigInteger.ZERO
            ),
            AnalyticsEvent.Id.SEND_CHOOSE_FEE_DISCLAIMER_CLICKED
        ).also { bottomSheet ->
            bottomSheet.setCallback(::onChangedFeeType)
        }.show(childFragmentManager)
    }

    private fun onChangedFeeType(type: TransactionFeeType) {
        transactionFeeType = type
        // A maxed amount is recomputed here so that it follows the newly chosen fee type.
        if (shouldMax) {
            setMaxValue()
        }
        updateValues()
    }

    private fun onGasPriceLoaded(data: BigInteger?) {
        MewLog.d("SendFragment", "onGasPriceLoaded: $data = ${data?.toTokenValue(9)?.toPlainString()} Gwei")
        if (data != null) {
            gasPrice = data
            // Switch to economy with the manually set gas price
            setManualGasPrice(gasPrice) { gasPrice ->
                transactionFeeType = TransactionFeeType.ECONOMY
                // The lambda parameter shadows the field, so this. is needed to store the manual
                // price.
                this.gasPrice = gasPrice
            }
            // Load gas limit
            loadEstimatedGas()
        } else {
            // On a null result the previous gas price and fee type are kept, and gas is not
            // re-estimated.
            showFeeError()
        }
    }
}
