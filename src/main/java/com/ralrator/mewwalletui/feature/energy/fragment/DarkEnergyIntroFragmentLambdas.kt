/*
 * Holds a reusable composable lambda that renders the conversion error dialog for a given route,
 * passing along only the route's type.
 */
package com.ralrator.mewwalletui.feature.energy.fragment

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroRoute
import com.ralrator.mewwalletui.feature.energy.presentation.intro.ErrorConvertDarkEnergyDialog

internal object DarkEnergyIntroFragmentLambdas {
    val errorConvertDarkEnergyDialog: @Composable (DarkEnergyIntroRoute.ErrorConvertDarkEnergy) -> Unit = { route ->
        ErrorConvertDarkEnergyDialog(route.type)
    }
}
