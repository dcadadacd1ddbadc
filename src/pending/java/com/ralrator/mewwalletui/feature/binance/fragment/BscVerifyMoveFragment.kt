/*
 * Shows the fee for a move transaction and builds a legacy transaction with a gas price loaded
 * from the view model. On view creation it subscribes to the gas price and requests it. A non-null
 * result is stored and the cached price is requested; null shows an error instead. The fee row is
 * drawn from the transaction info, the selected fee type and the gas price. Tapping the row opens
 * a fee sheet whose choice replaces the fee type and redraws the fee.
 */
package com.ralrator.mewwalletui.feature.binance.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.feature.binance.viewmodel.VerifyMoveViewModel
import com.ralrator.mewwalletui.feature.send.data.TransactionDescription
import com.ralrator.mewwalletui.feature.send.dialog.TransactionFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class BscVerifyMoveFragment : BaseVerifyMoveFragment() {

    private var feeType: TransactionFeeType = TransactionFeeType.REGULAR
    /**
     * Stays zero until a non-null gas price arrives, and calculateFee and createTransaction use
     * whatever value is held.
     */
    private var gasPrice: BigInteger = BigInteger.ZERO

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered here, before loadGasPrice runs, so the response is received.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[VerifyMoveViewModel::class].apply {
            observe(getGasPriceData, ::onGasPriceLoaded)
        }
        viewModel.loadGasPrice(blockchain)
    }

    /**
     * Multiplies the gas limit by the per-gas price that feeType derives from gasPrice; throws if
     * txInfo is null.
     */
    override fun calculateFee(): BigDecimal =
        txInfo!!.gas.toBigDecimal() * feeType.calculateFee(gasPrice, blockchain)

    override fun showFee() {
        if (txInfo == null) return
        // Without a positive coin price the fiat amount would be zero or negative, so nothing is
        // drawn.
        if (ethPrice <= BigDecimal.ZERO) return

        // Rounds up to 4 decimals, e.g. 0.00012 becomes 0.0002, so the shown fee is never below
        // the computed one.
        val fee = calculateFee().setScale(4, RoundingMode.CEILING)
        binding?.verifyMoveTxFeeData?.setData(
            feeType, fee * ethPrice, fee, currency,
            exchangeRate, getString(R.string.verify_staking_tx_fee),
            blockchain
        )
        binding?.verifyMoveTxFeeData?.clickWithDebounce { showFeeSheet() }
    }

    override fun createTransaction(nonce: BigInteger, chainId: BigInteger): LegacyTransaction? {
        return txInfo?.toTransaction(nonce, chainId, gasPrice)
    }

    private fun onGasPriceLoaded(response: BigInteger?) {
        // Null means the gas price could not be loaded, so the fee cannot be computed.
        if (response != null) {
            gasPrice = response
            viewModel.getCachedPrice(blockchain, Address.createDefault())
        } else {
            showTemporarilyUnavailableError()
        }
    }

    private fun showFeeSheet() {
        // Throws if balanceInfo or txInfo is still null.
        TransactionFeeBottomSheet.newInstance(
            TransactionDescription(
                balanceInfo!!,
                feeType,
                gasPrice.toTokenValue(),
                txInfo!!.gas,
                balanceInfo!!.price,
                ethPrice,
                BigInteger.ZERO,
                blockchain
            ),
            AnalyticsEvent.Id.SWAP_VERIFY_CHOOSE_FEE_DISCLAIMER_CLICKED
        ).apply {
            setCallback { applyFeeType(it) }
        }.show(childFragmentManager)
    }

    /**
     * The new type must be stored before showFee, because calculateFee reads it.
     */
    private fun applyFeeType(type: TransactionFeeType) {
        feeType = type
        showFee()
    }
}
