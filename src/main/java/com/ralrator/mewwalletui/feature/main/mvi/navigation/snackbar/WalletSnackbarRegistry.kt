/*
 * Binds the wallet's snackbar routes for energy collection, transactions and swaps to their
 * composables through one registration block. A composable then applies that block to a fresh
 * registry it keeps with remember.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.EnergyCollectSnackbar
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.SwappingSnackbar
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.TransactionSnackbar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarRegistry

/**
 * Each lambda gets its route already typed as the route class, so fields such as transactions and
 * swap are read without a cast.
 */
internal val walletSnackbarRegistration: SnackbarRegistry.() -> Unit = {
    snackbar<MainSnackbarRoute.EnergyCollect> { _ -> EnergyCollectSnackbar() }
    snackbar<MainSnackbarRoute.Transaction> { route -> TransactionSnackbar(route.transactions) }
    snackbar<MainSnackbarRoute.Swapping> { route -> SwappingSnackbar(route.swap) }
}

@Composable
internal fun rememberWalletSnackbarRegistry(): SnackbarRegistry {
    // Because remember has no keys, the same registry lives as long as this call stays in the
    // composition, so registration runs once and not on every recomposition.
    return remember {
        SnackbarRegistry().apply {
            walletSnackbarRegistration()
        }
    }
}
