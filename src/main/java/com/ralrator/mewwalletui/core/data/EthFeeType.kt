/*
 * Defines four fee speed tiers, each with UI text, an icon and a minute value, and computes each
 * tier's max fee per gas and priority tip from a base fee and tip given in wei. On non-MATIC
 * chains the base fee and tip are scaled by tier multipliers, which are larger when base fee plus
 * tip is under 10 Gwei. MATIC uses fixed multipliers. calculateMaxFee adds calculateTip's result
 * to the scaled base fee, and getAllMaxFeePerGas runs that for every listed tier.
 */
package com.ralrator.mewwalletui.core.data

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.toInt
import com.ralrator.mewwalletui.core.extension.toTokenBalance
import java.math.BigDecimal
import java.math.BigInteger

enum class EthFeeType(
    val title: Int,
    val text: Int,
    val icon: Int,
    val minutes: Int
) {
    ECONOMY(
        R.string.mainnet_tx_fee_mode_economy,
        R.string.mainnet_tx_fee_economy_text,
        R.drawable.ic_mainnet_fee_economy,
        20
    ),
    RECOMMENDED(
        R.string.mainnet_tx_fee_mode_recommended,
        R.string.mainnet_tx_fee_recommended_text,
        R.drawable.ic_mainnet_fee_normal,
        5
    ),
    HIGH(
        R.string.mainnet_tx_fee_mode_higher,
        R.string.mainnet_tx_fee_higher_text,
        R.drawable.ic_mainnet_fee_higher,
        3
    ),
    HIGHEST(
        R.string.mainnet_tx_fee_mode_highest,
        R.string.mainnet_tx_fee_highest_text,
        R.drawable.ic_mainnet_fee_highest,
        1
    );

    companion object {
        // Economy is dropped from the list unless requested
        fun getItems(showEconomy: Boolean = false): List<EthFeeType> = EthFeeType.entries.drop((!showEconomy).toInt())

        /**
         * Returns one hex string per listed tier in declaration order: 3 by default, 4 with
         * economy. No minPriority floor is applied here.
         */
        fun getAllMaxFeePerGas(blockchain: Blockchain, baseFee: BigInteger, tip: BigInteger, showEconomy: Boolean = false): List<String> {
            return getItems(showEconomy).map { it.calculateMaxFee(blockchain, baseFee, tip).toTokenBalance().toHexString() }
        }
    }

    /**
     * Used only in the debug log; scales a wei value down 9 decimals to plain Gwei text.
     */
    private fun toGwei(value: BigInteger): String {
        return value.toTokenValue(9).toPlainString()
    }

    // Below 10 Gwei (base fee + tip) the base fee gets a larger multiplier
    private fun baseFeeMultiplier(baseFee: BigInteger, tip: BigInteger) = (baseFee + tip).let {
        // 10_000_000_000 wei is the 10 Gwei cutoff. For example, a 5 Gwei base fee plus a 0.008
        // Gwei tip takes the first branch.
        if (it < BigInteger.valueOf(10_000_000_000)) when (this) {
            ECONOMY -> 1.1.toBigDecimal()
            RECOMMENDED -> 1.4.toBigDecimal()
            HIGH -> 1.6.toBigDecimal()
            HIGHEST -> 1.8.toBigDecimal()
        } else when (this) {
            ECONOMY -> 1.toBigDecimal()
            RECOMMENDED -> 1.25.toBigDecimal()
            HIGH -> 1.5.toBigDecimal()
            HIGHEST -> 1.75.toBigDecimal()
        }
    }

    /**
     * MATIC ignores the size of the base fee and tip, so these multipliers apply at every fee
     * level.
     */
    private fun baseFeePolygonMultiplier(): BigDecimal {
        return when (this) {
            ECONOMY -> 2.5.toBigDecimal()
            RECOMMENDED -> 5.toBigDecimal()
            HIGH -> 7.5.toBigDecimal()
            HIGHEST -> 10.toBigDecimal()
        }
    }

    // A negative tip falls back to 0.008 Gwei
    private fun getNonZeroTip(value: BigInteger): BigInteger {
        // A zero tip also falls back to 0.008 Gwei.
        return if (value <= BigInteger.ZERO) BigInteger.valueOf(8_000_000) else value
    }

    // Below 10 Gwei (base fee + tip) the tip gets a larger multiplier
    private fun tipMultiplier(baseFee: BigInteger, tip: BigInteger) = (baseFee + tip).let {
        // At or above the cutoff, ECONOMY and RECOMMENDED scale the tip down to 0.8 of its value.
        if (it < BigInteger.valueOf(10_000_000_000)) when (this) {
            ECONOMY -> 1.1.toBigDecimal()
            RECOMMENDED -> 1.25.toBigDecimal()
            HIGH -> 1.5.toBigDecimal()
            HIGHEST -> 1.75.toBigDecimal()
        } else when (this) {
            ECONOMY -> 0.8.toBigDecimal()
            RECOMMENDED -> 0.8.toBigDecimal()
            HIGH -> 1.toBigDecimal()
            HIGHEST -> 1.2.toBigDecimal()
        }
    }

    private fun tipPolygonMultiplier(): BigDecimal {
        return when (this) {
            ECONOMY -> 1.toBigDecimal()
            RECOMMENDED -> 5.toBigDecimal()
            HIGH -> 7.5.toBigDecimal()
            HIGHEST -> 10.toBigDecimal()
        }
    }

    /**
     * The cutoff check uses the substituted tip. Example for non-MATIC RECOMMENDED with a 5 Gwei
     * base fee and a 0 tip: the tip becomes 0.008 Gwei and the sum is under 10 Gwei, so 5×1.4 = 7
     * plus 0.008×1.25 = 0.01 gives 7.01 Gwei in toTokenValue units.
     */
    fun calculateMaxFee(blockchain: Blockchain, baseFee: BigInteger, tip: BigInteger, minPriority: BigInteger? = null): BigDecimal {
        val nonZeroTip = getNonZeroTip(tip)
         val maxFee = if (blockchain == Blockchain.MATIC) {
            baseFee.toTokenValue() * baseFeePolygonMultiplier()
        } else {
            baseFee.toTokenValue() * baseFeeMultiplier(baseFee, nonZeroTip)
        }
        return maxFee + calculateTip(blockchain, baseFee, nonZeroTip, minPriority)
    }

    /**
     * Repeats the zero fallback, so callers that use this directly get the same 0.008 Gwei floor
     * as calculateMaxFee.
     */
    fun calculateTip(blockchain: Blockchain, baseFee: BigInteger, tip: BigInteger, minPriority: BigInteger? = null): BigDecimal {
        val nonZeroTip = getNonZeroTip(tip)
        val multipliedTip = if (blockchain == Blockchain.MATIC) {
            nonZeroTip.toTokenValue() * tipPolygonMultiplier()
        } else {
            nonZeroTip.toTokenValue() * tipMultiplier(baseFee, nonZeroTip)
        }
        MewLog.d("FeeTip", "tip: ${toGwei(tip)} nonZeroTip: ${toGwei(nonZeroTip)} multipliedTip: ${multipliedTip.toPlainString()}")
        // With minPriority, the tip is raised to at least that floor. For example, a 0.03 Gwei
        // floor beats a multiplied 0.01 Gwei. If converting minPriority yields null, the
        // multiplied tip stands.
        return if (minPriority == null) multipliedTip else (minPriority.toTokenValue() ?: multipliedTip).max(multipliedTip)
    }
}
