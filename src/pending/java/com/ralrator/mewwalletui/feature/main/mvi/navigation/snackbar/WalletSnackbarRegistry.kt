package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.EnergyCollectSnackbar
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.SwappingSnackbar
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.TransactionSnackbar

/**
 * EnergyCollect needs no route data, so its factory ignores the route; Transaction and Swapping
 * pass their route payload straight through.
 */
internal val walletSnackbarRegistration: SnackbarRegistration = {
    register<MainSnackbarRoute.EnergyCollect> { _ -> EnergyCollectSnackbar() }
    register<MainSnackbarRoute.Transaction> { route -> TransactionSnackbar(route.transactions) }
    register<MainSnackbarRoute.Swapping> { route -> SwappingSnackbar(route.swap) }
}
