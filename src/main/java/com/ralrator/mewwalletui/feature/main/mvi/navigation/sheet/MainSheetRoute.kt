/*
 * Declares the main feature's bottom-sheet routes. SelectWallet and DisplayData carry the argument
 * their sheet is built from. They also implement ResultSheetRoute, tied to ExtBalanceInfo and
 * TokenPriceDisplay. TradeHoldOfferRules has no argument and no result type.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.navigation.sheet.ResultSheetRoute
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRoute
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay

sealed interface MainSheetRoute : SheetRoute {

    data class SelectWallet(val address: Address) : MainSheetRoute, ResultSheetRoute<ExtBalanceInfo>

    data object TradeHoldOfferRules : MainSheetRoute

    data class DisplayData(val currentMode: TokenPriceDisplay) :
        MainSheetRoute,
        ResultSheetRoute<TokenPriceDisplay>

}
