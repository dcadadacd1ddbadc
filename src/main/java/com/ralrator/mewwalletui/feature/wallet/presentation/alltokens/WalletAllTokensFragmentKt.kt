/*
 * Supplies the composable for the display-data route, passing the route's current mode into
 * DisplayDataBottomSheet so the sheet opens on the mode already in use.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.MainSheetRoute
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.DisplayDataBottomSheet

private const val EXTRA_TITLE = "title"

private const val EXTRA_IS_RWA = "is_rwa"

// Sheet content shown for the display data route
internal val displayDataSheetContent: @Composable (MainSheetRoute.DisplayData) -> Unit = { route ->
    DisplayDataBottomSheet(route.currentMode)
}
