/*
 * Holds an immutable claim state: the Lottie animation state, blockchain, wallet address and name,
 * asset icon and symbol, and which ClaimError to show.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address

data class ClaimTradeHoldState(
    val lottieState: LottieState = LottieState.DEFAULT,
    val blockchain: Blockchain = Preferences.persistent.blockchain,
    val walletAddress: Address = Address.createDefault(),
    val walletName: String = "",
    val assetIcon: String = "",
    val assetSymbol: String = "",
    val claimError: ClaimError = ClaimError.DEFAULT
)
