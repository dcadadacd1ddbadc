/*
 * Event that performs fragment navigation itself through a FragmentNavigator.
 */
package com.ralrator.mewwalletui.core.presentation.event

import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator

interface FragmentNavigationEvent : UiEvent {
    fun navigate(navigator: FragmentNavigator)
}
