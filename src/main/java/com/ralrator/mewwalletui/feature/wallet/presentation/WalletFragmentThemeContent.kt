/*
 * Composable wallet screen content inside the app theme: it builds a fragment navigator and an
 * event bridge from the hosting activity, hosts the main navigation graph with the fragment's view
 * model as its start, and shows the parent's bottom navigation only while the current destination
 * is the main route.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainDestination
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainNavigation

@Composable
@Suppress("unused")
internal fun WalletFragmentThemeContent(
    parentFragment: MainParentFragment,
    fragment: WalletFragment
) = MewTheme {

    // remember keeps one navigator across recompositions; a missing activity gives it a null
    // transactor.
    val navigator = remember {
        FragmentNavigator(fragment.mainActivity?.fragmentTransactor)
    }
    val navController = rememberNavController()
    val eventBridge = remember {
        LegacyEventBridge(fragment.mainActivity?.appViewModel)
    }
    val entry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    // Without a current destination the bottom navigation stays visible
    val showBottomNav = entry?.destination?.hasRoute(MainDestination.Main::class) ?: true

    // Reruns only when the flag changes, so the parent is told once per switch rather than on
    // every recomposition.
    LaunchedEffect(showBottomNav) {
        parentFragment.setBottomNavigationMenuVisible(showBottomNav)
    }

    MainNavigation(
        fragmentNavigator = navigator,
        legacyEventBridge = eventBridge,
        navController = navController,
        startViewModel = fragment.viewModel
    )
}
