/*
 * Pairs a blockchain and an address with that address's balance entries and a list of swap token
 * descriptions.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address

data class SwapData(
    val blockchain: Blockchain,
    val address: Address,
    val assets: List<BalanceInfo>,
    val available: List<SwapTokenDescription>
)
