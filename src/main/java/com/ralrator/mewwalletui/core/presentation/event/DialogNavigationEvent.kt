/*
 * Event that performs dialog navigation itself, given an application coroutine scope and a
 * DialogNavigator.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import kotlinx.coroutines.CoroutineScope

interface DialogNavigationEvent : UiEvent {
    fun navigate(applicationScope: CoroutineScope, navigator: DialogNavigator)
}
