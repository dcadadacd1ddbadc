/*
 * A transfer ready for display: hash, account and both recipient addresses, amount, status, time,
 * token name, symbol, logo, contract, price, nonce and chain.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class TransactionInfo(
    val hash: String,
    val address: Address,
    val fromRecipient: Address,
    val toRecipient: Address,
    val amount: BigDecimal,
    val status: TransactionStatus,
    val timestamp: Date,
    val tokenName: String,
    val symbol: String,
    val logo: String?,
    val contractAddress: Address,
    val price: BigDecimal,
    val nonce: BigInteger,
    val blockchain: Blockchain
) {
    /** Filled in by the callers that show fiat values; left out of equals and hashCode. */
    var currency: AppCurrency = AppCurrency.USD
    /**
     * A caller that sets neither field gets USD at a rate of 1.
     */
    var exchangeRate: BigDecimal = BigDecimal.ONE
}
