/*
 * Registers the four main-feature destinations on a navigation graph builder, mapping each route
 * type to the screen it shows; only the wallet screen gets the view model passed in.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import androidx.navigation.NavGraphBuilder
import com.ralrator.mewwalletui.core.navigation.screen
import com.ralrator.mewwalletui.core.navigation.typeMapOf
import com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreen
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.TransactionsScreen
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletScreen
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import kotlin.reflect.typeOf

fun NavGraphBuilder.mainNavGraph(
    startViewModel: WalletViewModel,
) {
    screen<MainDestination.Main> {
        WalletScreen(startViewModel)
    }
    // Routes carrying an argument get a type map built from its KType (Long here, String for
    // collectibles), and the block hands id or address on to the screen.
    screen<MainDestination.Transactions>(typeMap = typeMapOf(typeOf<Long>())) {
        TransactionsScreen(id)
    }
    screen<MainDestination.Collectibles>(typeMap = typeMapOf(typeOf<String>())) {
        CollectiblesScreen(address)
    }
    screen<MainDestination.EarnYieldBanner> {
        EarnYieldScreen()
    }
}
