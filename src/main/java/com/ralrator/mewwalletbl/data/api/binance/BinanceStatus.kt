/*
 * State of one move of a token from fromNetwork to toNetwork: the deposit sent to depositAddress,
 * its received and required confirmations, the fees, and the deposit and swap hashes.
 */
package com.ralrator.mewwalletbl.data.api.binance

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

/**
 * The fields match EntityBinanceHistory one for one, except that id is idKey there and updatedAt
 * and fiatPrice have no counterpart.
 */
data class BinanceStatus(
    val address: Address,
    val id: String,
    val status: MoveStatus,
    val symbol: String,
    val icon: String?,
    val amount: BigDecimal,
    val fromNetwork: String,
    val toNetwork: String,
    val fromAddress: Address,
    val toAddress: Address,
    val depositAddress: Address,
    val ethContractAddress: Address,
    val bscContractAddress: Address,
    val ethContractDecimal: Int,
    val bscContractDecimal: Int,
    val swapFee: BigDecimal,
    val swapFeeRate: BigDecimal,
    val networkFee: BigDecimal,
    val depositTimeout: Date,
    val depositRequiredConfirms: String,
    val createTime: Date,
    val updatedAt: Date,
    val depositAmount: BigDecimal,
    val swapAmount: BigDecimal,
    val depositReceivedConfirms: String,
    val depositHash: String,
    val swapHash: String,
    val exchangeGasAmount: BigDecimal,
    val tokenPerBNB: BigDecimal,
    val fiatPrice: BigDecimal
)
