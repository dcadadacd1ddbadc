/*
 * Registers the composables shown for the three main-screen snackbar routes: EnergyCollect,
 * Transaction and Swapping. Each registration is keyed by a MainSnackbarRoute subtype and receives
 * the route instance. EnergyCollect and Swapping turn the route into snackbar data with
 * toSnackbarData and hand it to AdaptiveSnackbar, filling its end or start slot. Results go back
 * through performAction on that data, while dismiss closes the snackbar without a result.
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
 * Each registry.snackbar call pairs one route type with a composable lambda. All three calls here
 * add to the same registry passed in, and nothing is returned.
 */
private fun registerWalletSnackbars(registry: SnackbarRegistry) {
    // Two small buttons sit in the end slot, aligned to the end and spaced by
    // AppDimension.padding.space8. Both act on the data that AdaptiveSnackbar hands to endContent,
    // not on a separate copy built from the route.
    registry.snackbar<MainSnackbarRoute.EnergyCollect> { route ->
        AdaptiveSnackbar(
            data = route.toSnackbarData(),
            endContent = { data ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = AppDimension.padding.space8,
                        alignment = Alignment.End
                    )
                ) {
                    // Sends true as the Boolean result of the EnergyCollect route.
                    Button(
                        modifier = Modifier.wrapContentSize(),
                        text = R.string.account_energy_collect_button,
                        size = MxWButtonSize.Small,
                        hierarchy = MxWButtonHierarchy.Secondary,
                        onClick = {
                            data.performAction(true)
                        }
                    )

                    // Dismisses without sending a result, unlike the collect button.
                    Button(
                        modifier = Modifier.wrapContentSize(),
                        text = R.string.popup_transaction_collect_btn,
                        size = MxWButtonSize.Small,
                        hierarchy = MxWButtonHierarchy.Tertiary,
                        onClick = {
                            data.dismiss()
                        }
                    )
                }
            }
        )
    }

    // The result is the TxnInfo the user tapped. Snackbar data is built from the route on each
    // click.
    registry.snackbar<MainSnackbarRoute.Transaction> { route ->
        TransactionSnackbar(
            transactions = route.transactions,
            onClick = { item -> route.toSnackbarData().performAction(item) }
        )
    }

    // Shows a progress spinner in the start slot. No buttons are added, so this code never sends a
    // result.
    registry.snackbar<MainSnackbarRoute.Swapping> { route ->
        AdaptiveSnackbar(
            data = route.toSnackbarData(),
            modifier = Modifier,
            startContent = {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(AppDimension.padding.space24),
                    strokeWidth = AppDimension.padding.space3
                )
            }
        )
    }
}
