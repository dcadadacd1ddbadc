/*
 * Computes the fee shown for an energy transaction on an EVM-style chain. The result is a loading
 * state until the wallet, transaction and gas price are all available, and an error state when the
 * gas limit is not positive. Otherwise it multiplies the gas by the per-gas fee for the chosen
 * speed and checks whether the balance covers the value plus the fee. The fee is then formatted in
 * token and fiat terms.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import android.content.Context
import com.ralrator.mewwalletbl.core.api.ws.node.data.GasInfo
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeErrorUi
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.FeeUiState
import com.ralrator.mewwalletui.feature.main.util.TransactionFeeHelper
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

class EthFeeMapper(private val context: Context) {

    fun map(
        type: EthFeeType,
        wallet: ExtBalanceInfo?,
        transaction: EnergyTransaction?,
        gasPrice: GasInfo?,
    ): FeeUiState {
        // Any missing input is treated as still loading rather than as an error.
        if (wallet == null || transaction == null || gasPrice == null) {
            return FeeUiState(
                isLoading = true
            )
        }
        if (transaction.getGas() <= BigInteger.ZERO) {
            return FeeUiState(
                error = FeeErrorUi.Common
            )
        }
        // The per-gas maximum depends on the selected fee type, the chain, and the current base
        // fee and tip.
        val feePerGas = type.calculateMaxFee(
            blockchain = wallet.blockchain,
            baseFee = gasPrice.baseFeePerGas,
            tip = gasPrice.tip,
        )
        // Rounded up to 6 decimals so the shown fee never understates the cost; for example, 21000
        // × 0.0000000123 = 0.0002583 becomes 0.000259.
        val fee = transaction.getGas().toBigDecimal()
            .multiply(feePerGas)
            .setScale(6, RoundingMode.CEILING)
        // The transaction value is converted into whole-token units using the wallet's decimals
        // before being added to the fee.
        val toAmount = transaction.getValue().toTokenValue(wallet.decimals)
        val totalRequired = toAmount + fee
        // A shortfall exists only when value plus fee exceeds the balance; for example, 1.0 +
        // 0.0005 against a balance of 1.0 gives 0.0005. The message reports that shortfall in
        // tokens and in fiat (amount × price with the exchange rate).
        val errorUi = if (totalRequired - wallet.balance > BigDecimal.ZERO) {
            FeeErrorUi.NotEnough(
                context.getString(
                    R.string.swap_best_offer_not_enough_eth, wallet.symbol,
                    (totalRequired - wallet.balance).formatMoney(wallet.symbol),
                    wallet.currency.formatAndShowSmallerCent(
                        (totalRequired - wallet.balance) * wallet.price,
                        wallet.exchangeRate,
                        true,
                    )
                )
            )
        } else FeeErrorUi.None
        // The not-enough error still returns the full fee details, so the user sees the fee
        // alongside the shortfall.
        return FeeUiState(
            isLoading = false,
            feeFiat = TransactionFeeHelper.getFormattedFiatFee(
                context,
                R.string.send_input_less_than,
                fee * wallet.price,
                wallet.currency,
                wallet.exchangeRate,
            ),
            feeTime = context.getString(R.string.transition_fee_minutes, type.minutes),
            feeAmount = fee.formatMoney() ?: "",
            feeAmountSymbol = wallet.symbol.lowercase(),
            error = errorUi
        )
    }
}
