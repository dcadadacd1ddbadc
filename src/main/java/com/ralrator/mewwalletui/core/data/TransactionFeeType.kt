/*
 * Gives three fee levels a label, an icon, a minutes value and a multiplier, and scales a base fee
 * by that multiplier. The BigInteger overload first converts the raw amount with
 * toTokenValue(decimals) and then calls the BigDecimal overload.
 */
package com.ralrator.mewwalletui.core.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import java.math.BigDecimal
import java.math.BigInteger

enum class TransactionFeeType(@StringRes val text: Int, @DrawableRes val icon: Int, val minutes: Int) {
    ECONOMY(R.string.transition_fee_mode_economy, R.drawable.send_input_amount_icons_economy, 7),
    REGULAR(R.string.transition_fee_mode_regular, R.drawable.send_input_amount_icons_regular, 3),
    /**
     * Moving a constant changes its multiplier, since the multiplier is looked up by position.
     */
    FAST(R.string.transition_fee_mode_fast, R.drawable.send_input_amount_icons_fast, 1);

    // Fee multipliers, indexed by the fee type's ordinal
    private fun getFeeRatio() = listOf(1.toBigDecimal(), BigDecimal.valueOf(1.25), 1.5.toBigDecimal())

    /**
     * For example, REGULAR with value 2 gives 2 × 1.25 = 2.50.
     */
    fun calculateFee(value: BigDecimal, blockchain: Blockchain = Preferences.persistent.blockchain) = value * getFeeRatio()[ordinal]

    fun calculateFee(value: BigInteger, blockchain: Blockchain = Preferences.persistent.blockchain, decimals: Int = 18) = calculateFee(value.toTokenValue(decimals), blockchain)
}
