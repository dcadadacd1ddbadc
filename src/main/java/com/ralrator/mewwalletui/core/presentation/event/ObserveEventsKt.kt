/*
 * Collects UI event flows only while a lifecycle is at least a given state, and sends each event
 * to the navigator that matches its type. ObserveUiEvents builds a remembered handler that calls
 * handleCommonEvent and passes the event on to onUnhandledEvent when that returns false. It can
 * also register a back handler, then gives the handler to ObserveEvents for collection. Navigation
 * calls that need a scope get the lifecycle owner's lifecycleScope.
 */
package com.ralrator.mewwalletui.core.presentation.event

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralrator.mewwalletui.core.navigation.LegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Composable
fun <E : UiEvent> ObserveEvents(
    events: Flow<E>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: suspend (E) -> Unit,
) {
    // Collection restarts only when events or lifecycleOwner changes; a new onEvent or
    // minActiveState on its own does not restart it, and the running block keeps the values it was
    // launched with.
    LaunchedEffect(events, lifecycleOwner) {
        // Suspends until the lifecycle reaches minActiveState, then collects. Collection is
        // cancelled when the lifecycle drops below that state and starts again when it rises, so
        // events emitted meanwhile reach no handler here.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            events.collect { event ->
                onEvent(event)
            }
        }
    }
}

@Composable
fun ObserveUiEvents(
    events: Flow<UiEvent>,
    navigator: ScreenNavigator,
    sheetNavigator: SheetNavigator? = null,
    fragmentNavigator: FragmentNavigator? = null,
    snackbarNavigator: SnackbarNavigator? = null,
    dialogNavigator: DialogNavigator? = null,
    legacyEventBridge: LegacyEventBridge? = null,
    backHandlerEnabled: Boolean = false,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onUnhandledEvent: suspend (UiEvent) -> Unit = {},
) {
    // Keyed on every dependency the handler uses, so it is rebuilt whenever a navigator, the
    // lifecycle owner or the fallback changes.
    val onEvent = remember<suspend (UiEvent) -> Unit>(
        navigator,
        sheetNavigator,
        fragmentNavigator,
        snackbarNavigator,
        dialogNavigator,
        legacyEventBridge,
        lifecycleOwner,
        onUnhandledEvent,
    ) {
        { event: UiEvent ->
            val handled = handleCommonEvent(
                event = event,
                navigator = navigator,
                sheetNavigator = sheetNavigator,
                fragmentNavigator = fragmentNavigator,
                snackbarNavigator = snackbarNavigator,
                dialogNavigator = dialogNavigator,
                legacyEventBridge = legacyEventBridge,
                scope = lifecycleOwner.lifecycleScope,
            )
            // Reached when the event matches no known type, or when its navigator was passed as
            // null.
            if (!handled) onUnhandledEvent(event)
        }
    }

    BackHandler(enabled = backHandlerEnabled) {
        // Let the fragment navigator pop first; otherwise pop the screen
        if (fragmentNavigator == null || !fragmentNavigator.popIfOnTop()) {
            // Also runs when a fragment navigator exists but reports nothing to pop.
            navigator.pop()
        }
    }

    ObserveEvents(events, lifecycleOwner, minActiveState, onEvent)
}

/**
 * Branches are checked in order, so an event that implements several of these interfaces goes only
 * to the first one that matches. For example, a NavigationEvent that is also a SnackbarEvent
 * reaches only the screen navigator.
 */
fun handleCommonEvent(
    event: UiEvent,
    navigator: ScreenNavigator,
    sheetNavigator: SheetNavigator?,
    fragmentNavigator: FragmentNavigator?,
    snackbarNavigator: SnackbarNavigator?,
    dialogNavigator: DialogNavigator?,
    legacyEventBridge: LegacyEventBridge?,
    scope: CoroutineScope,
): Boolean = when (event) {
    is NavigationEvent -> {
        event.navigate(scope, navigator)
        // Always true here, since the screen navigator is required.
        true
    }

    is SheetNavigationEvent -> {
        if (sheetNavigator != null) {
            event.navigate(scope, sheetNavigator)
            true
        } else {
            false
        }
    }

    is FragmentNavigationEvent -> {
        if (fragmentNavigator != null) {
            // Fragment and legacy-bridge events are dispatched without a coroutine scope.
            event.navigate(fragmentNavigator)
            true
        } else {
            false
        }
    }

    is SnackbarEvent -> {
        if (snackbarNavigator != null) {
            event.navigate(scope, snackbarNavigator)
            true
        } else {
            false
        }
    }

    is DialogNavigationEvent -> {
        if (dialogNavigator != null) {
            event.navigate(scope, dialogNavigator)
            true
        } else {
            false
        }
    }

    is LegacyBridgeEvent -> {
        if (legacyEventBridge != null) {
            event.navigate(legacyEventBridge)
            true
        } else {
            false
        }
    }

    else -> false
}
