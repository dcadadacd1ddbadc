/*
 * Shows a PIN entry bottom sheet driven by a view model. PinBottomSheet clears the model's state
 * and collects its state flow. It also passes the model's one-off events to the navigators, then
 * hands the UI state to the stateless PinBottomSheetContent, with the model itself as the action
 * handler. That content draws a close button over one of two bodies chosen by the state: a dot row
 * and keypad while unlocked, or a message with a remaining time while locked. Because the content
 * depends only on the state and the actions interface, Preview can render it with a fixed state
 * and empty handlers.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.authentication.component.PinDots
import com.ralrator.mewwalletui.core.presentation.authentication.component.PinKeyboard
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The model defaults to a Hilt-provided instance scoped to the current view model store owner, so
 * callers usually pass nothing.
 */
@Composable
fun PinBottomSheet(model: PinViewModel = hiltViewModel()) {
    // Start from a fresh state each time the sheet enters the composition
    LaunchedEffect(Unit) { model.resetState() }

    // Collection runs only while the lifecycle is at least STARTED, and reading the delegated
    // value recomposes the sheet on each new state.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // Event handling uses whichever screen and sheet navigators the surrounding composition
    // provides through these locals.
    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
    )
    val resultBus = remember { MutableSharedFlow<Any>() }

    // Only the uiState part of the collected state reaches the content, and the model is passed
    // directly as PinBottomSheetActions.
    PinBottomSheetContent(
        state = state.uiState,
        actions = model,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
    )
}

@Composable
internal fun PinBottomSheetContent(
    state: PinUiState,
    actions: PinBottomSheetActions,
    modifier: Modifier = Modifier,
) {
    // A Box lets the close button overlay the state body instead of taking its own row.
    Box(modifier = modifier.fillMaxWidth()) {
        // The close button sits outside the state switch, so it stays usable in both states; a
        // null contentDescription gives it no spoken label.
        IconButton(
            onClick = actions::onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
        // LockedContent receives no actions, so while locked the close button is the only control
        // that calls into the model.
        when (state) {
            is PinUiState.Unlocked -> UnlockedContent(
                unlocked = state,
                actions = actions,
                modifier = Modifier.fillMaxWidth(),
            )

            is PinUiState.Locked -> LockedContent(
                locked = state,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun UnlockedContent(
    unlocked: PinUiState.Unlocked,
    actions: PinBottomSheetActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 52dp end padding keeps the title text clear of the close button aligned to the top
        // end.
        Text(
            text = unlocked.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 52.dp, bottom = 44.dp),
            style = MewTheme.typography.title2Bold,
            color = MewTheme.colors.primaryLabel,
        )
        // PinDots receives only the PIN length, never the digits, and shakes when the state sets
        // isShaking.
        PinDots(
            unlocked.pin.length,
            Modifier.padding(bottom = 56.dp),
            shake = unlocked.isShaking,
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(208.dp)
                .background(MewTheme.colors.surfaceSecondary),
        ) {
            // The positional arguments are the digit, delete and clear handlers, then the modifier
            // and a false flag.
            PinKeyboard(
                actions::onDigit,
                actions::onDelete,
                actions::onClear,
                Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                false,
            )
        }
    }
}

@Composable
private fun LockedContent(
    locked: PinUiState.Locked,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
    ) {
        Text(
            text = stringResource(R.string.dialog_pin_locked_title),
            modifier = Modifier.padding(top = 16.dp),
            style = MewTheme.typography.title2Bold,
            color = MewTheme.colors.primaryLabel,
        )
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 48.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.dialog_pin_locked_message),
                modifier = Modifier.weight(1f),
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.primaryLabel,
            )
            // remainingTime is shown as a ready-made string, so any countdown formatting and
            // updating happens in the state, not here.
            Text(
                text = locked.remainingTime,
                style = MewTheme.typography.bodyRegular,
                color = MewTheme.colors.secondaryLabel,
            )
        }
    }
}

/**
 * Renders the unlocked body with a PIN of "12", so PinDots gets a length of 2, and every action is
 * a no-op.
 */
@Composable
private fun Preview() {
    MewTheme {
        PinBottomSheetContent(
            state = PinUiState.Unlocked(
                title = "Enter PIN",
                pin = "12",
                isShaking = false,
            ),
            actions = object : PinBottomSheetActions {
                override fun onDigit(digit: String) {}
                override fun onDelete() {}
                override fun onClear() {}
                override fun onTimerTick() {}
                override fun onClose() {}
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
