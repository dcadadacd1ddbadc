/*
 * Defines the one-off effects the all-tokens screen emits as UiEvents: closing, opening a token's
 * details, or opening the display-data sheet. Only the sheet event also implements
 * SheetNavigationEvent, so it drives its own navigation when given a scope and a navigator, and it
 * reports the chosen mode back through its callback.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.SheetNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.MainSheetRoute
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal sealed interface WalletAllTokensEvent : UiEvent {
    data object Close : WalletAllTokensEvent
    data class OpenTokenDetails(val token: ExtBalanceInfo) : WalletAllTokensEvent

    data class OpenDisplayDataSheet(
        val currentMode: TokenPriceDisplay,
        val onResult: (TokenPriceDisplay) -> Unit,
    ) : WalletAllTokensEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            // The suspending call runs in the supplied scope, so navigate returns at once, and the
            // wait for a result stops if that scope is cancelled.
            scope.launch {
                val result = navigator.showForResult(MainSheetRoute.DisplayData(currentMode))
                // A null result skips onResult, so the caller hears back only when an actual mode
                // comes back.
                if (result != null) onResult(result)
            }
        }
    }
}
