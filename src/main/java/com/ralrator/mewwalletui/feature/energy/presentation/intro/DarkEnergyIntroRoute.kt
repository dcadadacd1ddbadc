package com.ralrator.mewwalletui.feature.energy.presentation.intro

import com.ralrator.mewwalletui.core.navigation.dialog.DialogRoute
import com.ralrator.mewwalletui.core.navigation.dialog.ResultDialogRoute

/** Destinations available from the Dark Energy intro modal. */
sealed interface DarkEnergyIntroRoute : DialogRoute {
    /** A Dark Energy conversion failure. */
    data class ErrorConvertDarkEnergy(val type: DarkEnergyConvertError) :
        DarkEnergyIntroRoute,
        ResultDialogRoute<Boolean>
}
