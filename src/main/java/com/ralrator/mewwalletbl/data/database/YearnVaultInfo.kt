/*
 * One vault operation of kind yearnType by an account, with the account's name and position,
 * target and contract addresses, token details, amount, price, and the transaction's nullable
 * hash, time, status, nonce and chain.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class YearnVaultInfo(
    val yearnType: YearnType,
    val accountAddress: Address,
    val accountName: String,
    val accountPosition: Int,
    val toAddress: Address,
    val contractAddress: Address,
    val symbol: String,
    val tokenName: String,
    val icon: String,
    val amount: BigDecimal,
    val decimals: Int,
    val price: BigDecimal,
    val txHash: String?,
    val timestamp: Date,
    val status: TransactionStatus,
    val nonce: BigInteger,
    val blockchain: Blockchain
)
