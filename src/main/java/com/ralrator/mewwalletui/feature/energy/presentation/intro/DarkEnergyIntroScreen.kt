/*
 * Renders the Dark Energy intro modal from a DarkEnergyIntroState, picking one of three step
 * bodies and passing all user input up as DarkEnergyIntroAction values through onAction. The
 * Checking step swaps the background to a centred shader without the overlay, while the other
 * steps use the top placement with the overlay shown. Both the system back gesture and the close
 * button send CloseClicked, leaving the decision to dismiss to whoever handles the action.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroAction
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroState
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroStep

@Composable
fun DarkEnergyIntroScreen(state: DarkEnergyIntroState, onAction: (DarkEnergyIntroAction) -> Unit) {
    // Keyed on onAction so the lambda keeps its identity across recompositions until a new
    // callback arrives.
    val onClose = remember(onAction) { { onAction(DarkEnergyIntroAction.CloseClicked) } }
    // Always enabled, so a back press never dismisses the modal directly; it only reports
    // CloseClicked.
    BackHandler(enabled = true, onBack = onClose)
    val isChecking = state.step == DarkEnergyIntroStep.Checking
    DarkEnergyIntroBackground(
        visible = !isChecking,
        placement = if (isChecking) ShaderPlacement.Center else ShaderPlacement.Top,
    ) {
        // A Bonus step with a null bonus draws no body, though the close button below still shows.
        when (state.step) {
            is DarkEnergyIntroStep.Checking -> CheckingStep()
            is DarkEnergyIntroStep.Bonus -> state.bonus?.let { bonus ->
                BonusStep(bonus = bonus, onAction = onAction)
            }
            is DarkEnergyIntroStep.Intro -> IntroStep(
                isHolder = state.hasNft,
                isBusy = state.isConverting,
                onAction = onAction,
            )
        }
        // Declared after the step body so it is stacked above it in the box.
        CloseButton(
            onClick = remember(onAction) { { onAction(DarkEnergyIntroAction.CloseClicked) } },
        )
    }
}

private val CloseIconSize = 26.dp

@Composable
private fun BoxScope.CloseButton(
    onClick: () -> Unit,
) {
    // statusBarsPadding keeps the button below the status bar before the extra 4dp inset.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .statusBarsPadding()
            .padding(top = 4.dp, end = 4.dp),
    ) {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.6f),
            modifier = Modifier.size(CloseIconSize),
        )
    }
}
