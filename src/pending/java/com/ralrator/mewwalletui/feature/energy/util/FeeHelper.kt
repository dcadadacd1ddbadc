/*
 * Computes the fee for a transaction with a fixed gas amount, shows it in an optional FeeView, and
 * reports through Callback whether the balance covers amount plus fee. Both setData overloads
 * store balance, price, currency and gas pricing, then call showFee. A fee type picked in the
 * bottom sheet also reaches showFee. showFee recalculates the fee, updates the view and calls
 * onBalanceChecked. showNotEnough, showSelectFeeDialog and the getters read this stored state, so
 * they reflect the latest setData or fee type choice.
 */
package com.ralrator.mewwalletui.feature.energy.util

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.feature.exchange.view.FeeView
import com.ralrator.mewwalletui.feature.exchange.view.NotEnoughToSwapView
import com.ralrator.mewwalletui.feature.send.data.EthFeeData
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

private const val SCALE = 6

private const val TAG = "FeeHelper"

class FeeHelper(
    private val feeView: FeeView?,
    private val blockchain: Blockchain,
    private val gas: BigInteger,
    private val callback: Callback
) {

    interface Callback {
        fun onBalanceChecked(isEnough: Boolean)
        fun onFeeClicked()
    }

    private var balance = BigDecimal.ZERO
    private var value = BigDecimal.ZERO
    private var price = BigDecimal.ZERO
    private var currency = AppCurrency.USD
    private var exchangeRate = BigDecimal.ONE
    private var symbol = Blockchain.ETHEREUM.token

    private var feeType = EthFeeType.RECOMMENDED
    private var tip = BigInteger.ZERO
    private var baseFeePerGas = BigInteger.ZERO

    /**
     * Fee is gas times the max fee per gas for the current type, rounded up to six decimals. For
     * example, 21000 × 0.0000000301 = 0.0006321 becomes 0.000633.
     */
    private fun calculateFee(): BigDecimal {
        return BigDecimal(gas).multiply(
            feeType.calculateMaxFeePerGas(
                blockchain,
                baseFeePerGas,
                tip
            )
        ).setScale(SCALE, RoundingMode.CEILING)
    }

    /**
     * An exact match counts as enough. For example, balance 1.0 minus value 0.999367 minus fee
     * 0.000633 equals 0, which gives true.
     */
    private fun checkBalance(fee: BigDecimal) {
        callback.onBalanceChecked(balance.subtract(value).subtract(fee) >= BigDecimal.ZERO)
    }

    /**
     * Receives the type chosen in the fee dialog and refreshes the display and the balance check.
     */
    private fun onFeeTypeChanged(type: EthFeeType) {
        feeType = type
        showFee()
    }

    /**
     * The click listener is reattached on every refresh. With a null view, only the balance check
     * runs.
     */
    private fun showFee() {
        val fee = calculateFee()
        feeView?.setData(
            feeType,
            fee.multiply(price),
            fee,
            null,
            currency,
            exchangeRate,
            null,
            blockchain
        )
        feeView?.clickWithDebounce {
            callback.onFeeClicked()
        }

        checkBalance(fee)
    }

    /**
     * Both getters use the current fee type. Base fee and tip stay zero until setData has run.
     */
    fun getMaxFeePerGas() =
        feeType.calculateMaxFeePerGas(blockchain, baseFeePerGas, tip).toTokenBalance()

    fun getMaxPriorityFeePerGas() =
        feeType.calculateTip(blockchain, tip).toTokenBalance()

    fun setData(balanceInfo: ExtBalanceInfo, amount: BigInteger, info: GasInfo) {
        balance = balanceInfo.balance
        value = amount.toTokenValue()
        price = balanceInfo.price
        currency = balanceInfo.currency
        exchangeRate = balanceInfo.exchangeRate
        symbol = balanceInfo.symbol
        baseFeePerGas = info.baseFeePerGas
        tip = info.tip
        MewLog.d(TAG, "baseFeePerGas: $baseFeePerGas | tip: $tip")

        showFee()
    }

    /**
     * The shortfall is value + fee − balance. For example, balance 0.5, value 0.5 and fee 0.000633
     * give a shortfall of 0.000633. The text is built even when isEnough is true, and it is empty
     * when context is null.
     */
    fun showNotEnough(
        context: Context?,
        view: NotEnoughToSwapView?,
        isEnough: Boolean,
        onBuyClicked: () -> Unit
    ) {
        view?.isVisible = !isEnough
        val fee = calculateFee()
        val enoughFee = value.add(fee).subtract(balance)
        val enoughFeeInFiat =
            currency.formatAndShowSmallerCent(enoughFee.multiply(price), exchangeRate, true)

        view?.bind(
            context?.getString(
                R.string.swap_best_offer_not_enough_eth,
                symbol,
                enoughFee.formatMoney(symbol),
                enoughFeeInFiat
            ).orEmpty(),
            onBuyClicked
        )
    }

    /**
     * The dialog receives a snapshot of the current state. The chosen type comes back through
     * onFeeTypeChanged.
     */
    fun showSelectFeeDialog(fragmentManager: FragmentManager) {
        val feeData = EthFeeData(
            feeType,
            gas,
            baseFeePerGas,
            tip,
            price,
            currency,
            exchangeRate
        )

        val dialog = EthTxFeeBottomSheet.newInstance(feeData, null)
        dialog.setCallback(::onFeeTypeChanged)
        dialog.show(fragmentManager)
    }

    /**
     * Leaves value unchanged: it stays zero unless the three-argument overload set it earlier.
     */
    fun setData(balanceInfo: ExtBalanceInfo, info: GasInfo) {
        balance = balanceInfo.balance
        price = balanceInfo.price
        currency = balanceInfo.currency
        exchangeRate = balanceInfo.exchangeRate
        symbol = balanceInfo.symbol
        baseFeePerGas = info.baseFeePerGas
        tip = info.tip
        MewLog.d(TAG, "baseFeePerGas: $baseFeePerGas | tip: $tip")

        showFee()
    }
}
