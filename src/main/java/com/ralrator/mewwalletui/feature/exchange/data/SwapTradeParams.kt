/*
 * Carries one swap request between screens as a Parcelable: the chains, accounts and tokens on
 * each side, the entered amount and any fetched quotes. USD values are worked out from the token
 * prices each time they are read. supportedTrades filters the stored quotes by provider on every
 * read. Equality ignores the quotes and the trading time, so params that differ only in those
 * compare equal.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import android.os.Parcelable

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletui.feature.exchange.util.isSupportedProvider

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class SwapTradeParams(
    val fromChain: Blockchain,
    val toChain: Blockchain,
    val fromAccount: ExtBalanceInfo,
    val toAccount: ExtBalanceInfo,
    val fromToken: BalanceInfo,
    val toToken: SwapTokenDescription,
    val amount: BigDecimal,
    var trades: List<SwapTrade>? = null,
) : Parcelable {

    /**
     * Not written to the parcel, so it is null again once the object is restored from one.
     */
    @IgnoredOnParcel
    var stockTradingTime: SwapStockTradingTime? = null

    /**
     * For example, an amount of 2 at a price of 1500 gives 3000.
     */
    val fromAmountUsd: BigDecimal
        get() = amount * fromToken.price

    fun toAmountUsd(trade: SwapTrade?): BigDecimal? {
        // Null when there is no trade or the trade has no toAmount.
        return trade?.toAmount?.let {
            it.multiply(toToken.price)
        }
    }

    val supportedTrades: List<SwapTrade>
        get() {
            return trades?.filter {
                it.provider.isSupportedProvider()
            } ?: emptyList()
        }

    // Accounts are compared by address and tokens by contract; trades are not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SwapTradeParams
        if (fromChain != other.fromChain) return false
        if (toChain != other.toChain) return false
        if (fromAccount.address != other.fromAccount.address) return false
        if (toAccount.address != other.toAccount.address) return false
        if (fromToken.contract != other.fromToken.contract) return false
        if (toToken.contractAddress != other.toToken.contractAddress) return false
        // BigDecimal equality counts scale, so 1.0 and 1.00 are different amounts here.
        if (amount != other.amount) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = fromChain.hashCode()
        result = 31 * result + toChain.hashCode()
        result = 31 * result + fromAccount.address.hashCode()
        result = 31 * result + toAccount.address.hashCode()
        result = 31 * result + fromToken.contract.hashCode()
        result = 31 * result + toToken.contractAddress.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }
}
