/*
 * Builds the main feature's SheetRegistry, which maps each MainSheetRoute class to a factory that
 * turns a route instance into its bottom sheet.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.core.navigation.sheet.SheetRegistry
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldOfferRulesBottomSheet
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.DisplayDataBottomSheet
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheet

@Composable
fun rememberMainSheetRegistry(): SheetRegistry {
    // remember keeps one registry for this call site, so the sheets are registered once rather
    // than on every recomposition.
    return remember {
        SheetRegistry().also {
            it.apply {
                registerMainSheets()
            }
        }
    }
}

private fun SheetRegistry.registerMainSheets() {
    // The factory receives the route as a general type and casts it back to read its argument. The
    // cast only holds while the map key and the cast target name the same class.
    sheets[MainSheetRoute.SelectWallet::class] = { route -> SelectWalletBottomSheet((route as MainSheetRoute.SelectWallet).address) }
    sheets[MainSheetRoute.DisplayData::class] = { route -> DisplayDataBottomSheet((route as MainSheetRoute.DisplayData).currentMode) }
    sheets[MainSheetRoute.TradeHoldOfferRules::class] = { _ -> TradeHoldOfferRulesBottomSheet() }
}
