/*
 * Builds the shared bottom sheet for speeding up a pending transaction, working from the txnInfo,
 * balanceInfo and transactionResponse it inherits. When the view is created, it gets a
 * FeeViewModel, subscribes to its speed estimates and fills the current-fee, total and amount
 * rows. Subclasses supply the current fee through getBaseFee and draw their fee options in
 * updateEstimatedSpeed, which runs only once a non-empty estimate list arrives. checkBalance turns
 * the update button on or off against the wallet balance. The factory picks the subclass by
 * whether the response carries maxFeePerGas.
 */
package com.ralrator.mewwalletui.feature.speedup.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.data.api.EstimateTransactionSpeed
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isEthereum
import com.ralrator.mewwalletui.core.extension.observe
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.BottomSheetTransactionSpeedUpBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.speedup.data.SaveTransactionInfo
import java.math.BigDecimal
import java.util.Locale

abstract class BaseTxSpeedUpBottomSheet : BaseSpeedUpDialog<BottomSheetTransactionSpeedUpBinding>() {

    abstract fun updateEstimatedSpeed(result: List<EstimateTransactionSpeed>)

    abstract fun getBaseFee(): BigDecimal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this sheet's own store, so each sheet gets its own instance
        // rather than sharing one with the activity.
        val model = ViewModelProvider(
            this.viewModelStore,
            this.defaultViewModelProviderFactory,
            this.defaultViewModelCreationExtras
        )[FeeViewModel::class]

        // Estimates arrive asynchronously, and onEstimatedSpeedLoaded handles each emission after
        // the rows below are already filled.
        observe(model.loadEstimatedSpeedData) { result -> onEstimatedSpeedLoaded(result) }
        viewModel = model

        binding?.transactionSpeedUpClose?.setOnClickListener { dismiss() }

        val baseFee = getBaseFee()
        val currentColor = requireContext().getColor(R.color.surface_elevated_primary)
        binding?.transactionSpeedUpFeeCurrent?.itemTransitionFee?.setBackgroundColor(currentColor)
        binding?.transactionSpeedUpFeeCurrent?.transitionFeeBalance?.text = baseFee.formatMoney()
        // The fiat fee is the token fee times the unit price, for example 0.002 × 1500 = 3;
        // withSuffix then applies the currency and exchange rate.
        val fiatFee = baseFee.multiply(balanceInfo.price)
        binding?.transactionSpeedUpFeeCurrent?.transitionFeeFiat?.text =
            fiatFee.withSuffix(requireContext(), txnInfo.currency, txnInfo.exchangeRate, true)
        binding?.transactionSpeedUpFeeCurrent?.transitionFeeImage?.setImageResource(R.drawable.current_fee_time)
        binding?.transactionSpeedUpFeeCurrent?.transitionFeeMode?.setText(R.string.transaction_speed_up_current_fee_title)
        binding?.transactionSpeedUpFeeCurrent?.transitionFeeSymbol?.text =
            txnInfo.blockchain.token.lowercase(Locale.ENGLISH)
        binding?.transactionSpeedUpFeeSymbol?.text = txnInfo.blockchain.token.lowercase(Locale.ENGLISH)

        // The transaction value arrives as a hex string, which is parsed to a BigInteger and
        // passed through toTokenValue before formatting.
        binding?.transactionSpeedUpTotal?.text =
            transactionResponse.value.hexToBigInteger().toTokenValue().formatMoney()
        binding?.transactionSpeedUpTotalSymbol?.text = txnInfo.blockchain.token

        // Without coin data, the whole amount block is hidden. The current-fee time label's
        // visibility is set only on this branch, and the label is shown only for Ethereum chains.
        val coin = txnInfo.coin
        if (coin != null) {
            binding?.transactionSpeedUpAmountFiat?.text =
                (coin.amount.multiply(coin.price)).withSuffix(requireContext(), txnInfo.currency, txnInfo.exchangeRate, true)
            binding?.transactionSpeedUpAmount?.text = coin.amount.formatMoney()
            binding?.transactionSpeedUpAmountSymbol?.text = coin.symbol.lowercase(Locale.ENGLISH)
            binding?.transactionSpeedUpFeeCurrent?.transitionFeeTime?.visibility =
                if (txnInfo.blockchain.isEthereum()) View.VISIBLE else View.GONE
        } else {
            binding?.transactionSpeedUpAmountContainer?.visibility = View.GONE
        }
    }

    /**
     * The record combines the original transaction's hash, recipient, coin and nft with the new
     * transaction and its nonce, plus the sender address from balanceInfo.
     */
    override fun createSaveTransactionInfo(transaction: Transaction): SaveTransactionInfo = SaveTransactionInfo(
        txnInfo.hash,
        transaction.nonce,
        balanceInfo.address,
        txnInfo.toRecipient,
        txnInfo.coin,
        txnInfo.nft,
        transaction
    )

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        BottomSheetTransactionSpeedUpBinding.inflate(getThemedInflater(inflater), container, attachToRoot)

    /**
     * A null or empty list is ignored, so the time label and the subclass keep whatever they last
     * showed. Otherwise the first entry's timestamp labels the current fee, and the full list is
     * passed on.
     */
    private fun onEstimatedSpeedLoaded(result: List<EstimateTransactionSpeed>?) {
        if (!result.isNullOrEmpty()) {
            binding?.transactionSpeedUpFeeCurrent?.transitionFeeTime?.text = "~ ${
                FormatTimeUtil.humanReadableLongForm(
                    requireContext(),
                    result.first().estimatedTimestamp
                )
            }"
            updateEstimatedSpeed(result)
        }
    }

    fun checkBalance(total: BigDecimal) {
        // Kotlin's <= on BigDecimal uses compareTo, so 1.50 and 1.5 count as equal. A total
        // exactly equal to the balance enables the button, while anything larger disables it and
        // shows the low-balance dialog.
        if (total <= balanceInfo.balance) {
            binding?.transactionSpeedUpUpdate?.isEnabled = true
            return
        }
        binding?.transactionSpeedUpUpdate?.isEnabled = false
        showLowBalanceDialog()
    }

    companion object {

        fun newInstance(
            txInfo: TxnInfo,
            balanceInfo: ExtBalanceInfo,
            txResponse: TransactionResponse
        ): BaseTxSpeedUpBottomSheet {
            // A null or empty maxFeePerGas selects TransactionSpeedUpBottomSheet, and any other
            // value selects Eip1559TxSpeedUpBottomSheet. Both receive the same argument bundle.
            return if (txResponse.maxFeePerGas.isNullOrEmpty()) {
                TransactionSpeedUpBottomSheet().apply {
                    arguments = BaseSpeedUpDialog.getArguments(txInfo, balanceInfo, txResponse)
                }
            } else {
                Eip1559TxSpeedUpBottomSheet().apply {
                    arguments = BaseSpeedUpDialog.getArguments(txInfo, balanceInfo, txResponse)
                }
            }
        }
    }
}
