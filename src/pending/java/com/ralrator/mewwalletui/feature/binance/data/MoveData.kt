/*
 * Holds the account, amount, target Binance token, network and blockchain for a move as a
 * Parcelable generated by @Parcelize; exchangeGasAmount starts at zero and can be set afterwards.
 */
package com.ralrator.mewwalletui.feature.binance.data

import android.os.Parcelable

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.binance.BinanceNetwork
import com.ralrator.mewwalletbl.data.api.binance.BinanceToken
import com.ralrator.mewwalletui.core.data.AccountItem

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class MoveData(
    val ethAccount: AccountItem,
    val ethAmount: BigDecimal,
    val bscToken: BinanceToken,
    val network: BinanceNetwork,
    val blockchain: Blockchain,
    var exchangeGasAmount: BigDecimal = BigDecimal.ZERO,
) : Parcelable
