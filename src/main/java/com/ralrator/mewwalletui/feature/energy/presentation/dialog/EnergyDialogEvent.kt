/*
 * Defines the energy feature's dialog navigation events. Each event opens its own dialog through a
 * DialogNavigator and reports the dialog's result back to the caller.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.dialog

import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.showForResult
import com.ralrator.mewwalletui.core.presentation.event.DialogNavigationEvent
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyConvertError
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroRoute
import kotlinx.coroutines.CoroutineScope

sealed interface EnergyDialogEvent : DialogNavigationEvent {

    data class ErrorConvertDarkEnergy(
        val type: DarkEnergyConvertError,
        val onResult: (Boolean) -> Unit
    ) : EnergyDialogEvent, DialogNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: DialogNavigator) {
            // Opens the convert-error dialog for the given type in the caller's scope, and passes
            // the dialog's Boolean result to onResult.
            navigator.showForResult(scope, DarkEnergyIntroRoute.ErrorConvertDarkEnergy(type), onResult)
        }
    }
}
