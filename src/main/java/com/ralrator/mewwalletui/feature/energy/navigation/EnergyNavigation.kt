/*
 * Sets up navigation for the energy feature. It builds screen, sheet and snackbar navigators and
 * hands them, together with the caller's fragment navigator and legacy event bridge, to
 * descendants through composition locals. It then draws a NavHost with sheet and snackbar hosts
 * inside one Box. Because the energy screens and both hosts sit inside the provider, they can all
 * read the same navigator instances.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalLegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetHost
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarHost
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar.rememberMainSnackbarRegistry

@Composable
fun EnergyNavigation(
    fragmentNavigator: FragmentNavigator,
    legacyEventBridge: LegacyEventBridge,
    navController: NavHostController = rememberNavController(),
    startDestination: Any = EnergyRoute.Main,
) {
    // Keyed on navController, so a new controller gets a new ScreenNavigator. The sheet and
    // snackbar navigators below have no keys and are kept across recompositions of this
    // composable.
    val screenNavigator = remember(navController) {
        ScreenNavigator(navController)
    }
    val sheetNavigator = remember {
        SheetNavigator()
    }
    val snackbarNavigator = remember {
        SnackbarNavigator()
    }

    CompositionLocalProvider(
        LocalNavigator provides screenNavigator,
        LocalSheetNavigator provides sheetNavigator,
        LocalFragmentNavigator provides fragmentNavigator,
        LocalSnackbarNavigator provides snackbarNavigator,
        LocalLegacyEventBridge provides legacyEventBridge,
    ) {
        // Zero content insets with no top or bottom bar should leave contentPadding at zero, so
        // the Scaffold adds no system-bar padding.
        Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { contentPadding ->
            Box(modifier = Modifier.padding(contentPadding)) {
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                ) {
                    // The start destination must be a route declared in this graph; the default is
                    // EnergyRoute.Main.
                    energyNavGraph()
                }
                // These hosts come after the NavHost in the Box, so sheets and snackbars are drawn
                // above the current screen. The snackbar registry is the one from the main
                // feature.
                SheetHost(rememberEnergySheetRegistry(), sheetNavigator)
                SnackbarHost(rememberMainSnackbarRegistry(), snackbarNavigator)
            }
        }
    }
}
