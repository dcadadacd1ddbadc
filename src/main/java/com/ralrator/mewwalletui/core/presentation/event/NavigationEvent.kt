/*
 * Event that performs screen navigation itself, given an application coroutine scope and a
 * ScreenNavigator.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import kotlinx.coroutines.CoroutineScope

interface NavigationEvent : UiEvent {
    fun navigate(
        applicationScope: CoroutineScope,
        screenNavigatorProvider: ScreenNavigator,
    )
}
