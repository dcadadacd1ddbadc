package com.ralrator.mewwalletbl.data.database

import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.toTokenValue
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * A token balance of an account with the account's own fields. totalFiat, tokensCount, currency
 * and exchangeRate are filled in by the callers that sum an account up.
 */
@Parcelize
data class ExtBalanceInfo(
    val id: Long,
    val accountIndex: Long,
    val accountType: AccountType,
    val descriptionId: Long,
    val amount: BigInteger,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logo: String,
    val contract: Address,
    val timestamp: Date,
    val address: Address,
    val eth2Address: String,
    val price: BigDecimal,
    val sparkline: String?,
    val accountName: String,
    val hide: Boolean,
    val inTotal: Boolean,
    val position: Long,
    val isHiddenToken: Boolean,
    val anonymousId: String,
    val blockchain: Blockchain,
    val rwa: Boolean = false,
    var tokensCount: Int = 0,
    var totalFiat: BigDecimal = BigDecimal.ZERO,
    var cryptoFiat: BigDecimal = BigDecimal.ZERO,
    var stocksFiat: BigDecimal = BigDecimal.ZERO,
    var currency: AppCurrency = AppCurrency.USD,
    var exchangeRate: BigDecimal = BigDecimal.ONE,
    var hasActiveBuidlTokens: Boolean = false
) : Parcelable {

    /** The row form of the balance queries, which select no account type and no chain column. */
    constructor(
        id: Long, accountIndex: Long, descriptionId: Long, amount: BigInteger, decimals: Int, name: String,
        symbol: String, logo: String, contract: Address, timestamp: Date, address: Address, eth2Address: String,
        price: BigDecimal, sparkline: String?, accountName: String, hide: Boolean, inTotal: Boolean, position: Long,
        isHiddenToken: Boolean, anonymousId: String, blockchain: Blockchain
    ) : this(
        id, accountIndex, AccountType.INTERNAL, descriptionId, amount, decimals, name, symbol, logo, contract,
        timestamp, address, eth2Address, price, sparkline, accountName, hide, inTotal, position, isHiddenToken,
        anonymousId, blockchain
    )

    val index: Int
        get() = accountIndex.toInt()

    /** Only READ_ONLY counts as watch-only, as on EntityAccount. */
    val isWatchOnly: Boolean
        get() = accountType == AccountType.READ_ONLY

    val isInternal: Boolean
        get() = accountType == AccountType.INTERNAL

    val balance: BigDecimal
        get() = amount.toTokenValue(decimals)
}
