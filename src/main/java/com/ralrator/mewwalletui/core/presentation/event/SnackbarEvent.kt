/*
 * Event that performs snackbar navigation itself, given an application coroutine scope and a
 * SnackbarNavigator.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import kotlinx.coroutines.CoroutineScope

interface SnackbarEvent : UiEvent {
    fun navigate(applicationScope: CoroutineScope, navigator: SnackbarNavigator)
}
