package com.ralrator.mewwalletbl.data.database

import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class Swap(
    val id: Long,
    val txHash: String?,
    val createTime: Date,
    val fromTokenSymbol: String,
    val fromTokenLogo: String?,
    val fromTokenContract: Address,
    val toTokenSymbol: String,
    val toTokenLogo: String?,
    val toTokenContract: Address,
    val fromAmount: Double,
    val toAmount: Double,
    val fromRwa: Boolean,
    val toRwa: Boolean,
    val dex: String,
    val accountName: String,
    val accountAddress: Address,
    val toAccountName: String,
    val toAccountAddress: Address,
    val toFiatPrice: Double,
    val status: TransactionStatus,
    val updateTime: Date,
    val blockchain: Blockchain,
    val toChain: Blockchain,
    val uuid: String,
    val requestId: String,
    val toTxHash: String
) : Parcelable {
    /**
     * Set by the swap status loaders and read by the history rows. Declared in the body, so they are
     * left out of equals and hashCode and are not parcelled, as on SwapTokenDescription.
     */
    var currency: AppCurrency = AppCurrency.USD
    var exchangeRate: BigDecimal = BigDecimal.ONE
}
