/*
 * Maps main-screen snackbar requests onto a SnackbarNavigator, with each event choosing a
 * MainSnackbarRoute and a SnackbarConfig. Toasts and dismissals call the navigator directly. The
 * three result-bearing events launch a coroutine in the caller's scope, suspend on showForResult,
 * and pass a non-null result to their onResult callback. The swapping and energy-collect snackbars
 * use Indefinite duration and are removed by the matching Dismiss events.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import com.ralrator.mewwalletui.core.presentation.event.SnackbarEvent
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarConfig
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDefaults
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarDuration
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarPosition
import com.ralrator.mewwalletui.core.presentation.snackbar.ui.SnackbarSwipeDirection
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because the interface is sealed, the when in navigate covers every case without an else branch,
 * so adding an event requires adding a branch there.
 */
sealed interface MainSnackbarEvent : SnackbarEvent {
    data class ShowToast(
        val message: String
    ) : MainSnackbarEvent

    data class ShowTransaction(
        val transactions: List<TxnInfo>,
        val onResult: (TxnInfo) -> Unit
    ) : MainSnackbarEvent

    data class ShowSwapping(
        val swap: Swap,
        val onResult: (Boolean) -> Unit
    ) : MainSnackbarEvent

    data class ShowEnergyCollect(
        val onResult: (Boolean) -> Unit
    ) : MainSnackbarEvent

    data object DismissSwapping : MainSnackbarEvent

    data object DismissEnergyCollect : MainSnackbarEvent

    /**
     * navigate returns before any result-bearing snackbar closes; if the scope is cancelled first,
     * its launched coroutine stops and onResult is never called.
     */
    override fun navigate(scope: CoroutineScope, navigator: SnackbarNavigator) {
        when (this) {
            is ShowToast -> navigator.show(
                MainSnackbarRoute.Toast(message),
                SnackbarConfig(
                    contentPadding = PaddingValues(20.dp)
                ),
            )
            is ShowTransaction -> scope.launch {
                val result = navigator.showForResult(
                    MainSnackbarRoute.Transaction(transactions),
                    SnackbarConfig(
                        duration = SnackbarDuration.Long,
                        position = SnackbarPosition.Top,
                        animation = SnackbarDefaults.topAnimation(),
                    )
                )
                // A null result skips the callback, so callers cannot tell that outcome apart from
                // never getting an answer.
                result?.let(onResult)
            }
            is ShowSwapping -> scope.launch {
                val result = navigator.showForResult(
                    MainSnackbarRoute.Swapping(swap),
                    SnackbarConfig(
                        duration = SnackbarDuration.Indefinite,
                        position = SnackbarPosition.Bottom,
                        animation = SnackbarDefaults.bottomAnimation(),
                        contentPadding = PaddingValues(20.dp)
                    )
                )
                result?.let(onResult)
            }
            is ShowEnergyCollect -> scope.launch {
                val result = navigator.showForResult(
                    MainSnackbarRoute.EnergyCollect,
                    SnackbarConfig(
                        duration = SnackbarDuration.Indefinite,
                        position = SnackbarPosition.Top,
                        animation = SnackbarDefaults.topAnimation(),
                        swipeDirection = SnackbarSwipeDirection.Up
                    )
                )
                result?.let(onResult)
            }
            // Unlike DismissEnergyCollect, this dismisses by the string key "swapping" rather than
            // by a route object.
            DismissSwapping -> navigator.dismiss("swapping")
            DismissEnergyCollect -> navigator.dismiss(MainSnackbarRoute.EnergyCollect)
        }
    }
}
