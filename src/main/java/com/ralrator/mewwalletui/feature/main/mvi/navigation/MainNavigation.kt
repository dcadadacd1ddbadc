/*
 * Builds the main Compose navigation root. It creates the screen, sheet, snackbar and dialog
 * navigators and provides them through composition locals, along with the fragment navigator and
 * legacy event bridge passed in. Anything composed inside, including every screen in the graph,
 * can read those locals. The graph itself is hosted in a scaffold. Sheet, dialog and snackbar
 * hosts are stacked over the graph and render what their navigators hold, each using a
 * main-feature registry.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalLegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.DialogHost
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetHost
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarHost
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import com.ralrator.mewwalletui.feature.main.mvi.navigation.dialog.rememberMainDialogRegistry
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.rememberMainSheetRegistry
import com.ralrator.mewwalletui.feature.main.mvi.navigation.snackbar.rememberMainSnackbarRegistry
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel

@Composable
fun MainNavigation(
    fragmentNavigator: FragmentNavigator,
    legacyEventBridge: LegacyEventBridge,
    navController: NavHostController = rememberNavController(),
    startDestination: Any = MainDestination.Main,
    startViewModel: WalletViewModel,
) {
    // Keyed on navController, so a different controller gets a new ScreenNavigator. The other
    // three navigators have no key and keep one instance while this composable stays in
    // composition.
    val screenNavigator = remember(navController) {
        ScreenNavigator(navController)
    }
    val sheetNavigator = remember { SheetNavigator() }
    val snackbarNavigator = remember { SnackbarNavigator() }
    val dialogNavigator = remember { DialogNavigator() }
    CompositionLocalProvider(
        LocalNavigator provides screenNavigator,
        LocalSheetNavigator provides sheetNavigator,
        LocalFragmentNavigator provides fragmentNavigator,
        LocalSnackbarNavigator provides snackbarNavigator,
        LocalDialogNavigator provides dialogNavigator,
        LocalLegacyEventBridge provides legacyEventBridge,
    ) {
        // The scaffold has no bars and zero content insets, so paddings come out as zero and
        // system insets are left to the content.
        Scaffold(
            contentWindowInsets = WindowInsets(0),
        ) { paddings ->
            Box(Modifier.padding(paddings)) {
                // The builder lambda is remembered with startViewModel as its key. NavHost
                // therefore gets the same lambda across recompositions and only recreates the
                // graph when the view model instance changes; a fresh lambda on each pass would
                // rebuild it every time.
                NavHost(
                    navController = navController,
                    startDestination = startDestination,
                    builder = remember<NavGraphBuilder.() -> Unit>(startViewModel) {
                        {
                            mainNavGraph(startViewModel = startViewModel)
                        }
                    },
                )
                // Placed after NavHost in the same Box, so these hosts draw over the current
                // screen. Each one pairs a main registry with the navigator provided above.
                SheetHost(rememberMainSheetRegistry(), sheetNavigator)
                DialogHost(rememberMainDialogRegistry(), dialogNavigator)
                SnackbarHost(rememberMainSnackbarRegistry(), snackbarNavigator)
            }
        }
    }
}
