/*
 * Builds the main feature's DialogRegistry and fills its dialogs map with one factory per
 * MainDialogRoute class.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralrator.mewwalletui.core.navigation.dialog.DialogRegistry
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialog
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialog

@Composable
fun rememberMainDialogRegistry(): DialogRegistry = remember {
    DialogRegistry().also {
        it.apply {
            registerMainDialogs()
        }
    }
}

private fun DialogRegistry.registerMainDialogs() {
    // Both routes carry no data, so each factory ignores the route it receives.
    dialogs[MainDialogRoute.ChooseBuyOrSell::class] = { _ -> ChooseBuyOrSellDialog() }
    dialogs[MainDialogRoute.TurnPush::class] = { _ -> TurnPushDialog() }
}
