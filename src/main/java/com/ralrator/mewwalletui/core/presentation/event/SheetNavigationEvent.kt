/*
 * Event that performs sheet navigation itself, given an application coroutine scope and a
 * SheetNavigator.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import kotlinx.coroutines.CoroutineScope

interface SheetNavigationEvent : UiEvent {
    fun navigate(applicationScope: CoroutineScope, navigator: SheetNavigator)
}
