/*
 * Declares the main feature's dialog routes as argument-free data objects. Each also implements
 * ResultDialogRoute, which ties it to a result type: ResultDialogBuySell for ChooseBuyOrSell and
 * Boolean for TurnPush.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation.dialog

import com.ralrator.mewwalletui.core.navigation.dialog.DialogRoute
import com.ralrator.mewwalletui.core.navigation.dialog.ResultDialogRoute
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ResultDialogBuySell

sealed interface MainDialogRoute : DialogRoute {

    data object ChooseBuyOrSell : MainDialogRoute, ResultDialogRoute<ResultDialogBuySell>

    data object TurnPush : MainDialogRoute, ResultDialogRoute<Boolean>

}
