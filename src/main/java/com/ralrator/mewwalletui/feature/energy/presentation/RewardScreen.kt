/*
 * Shows the reward screen for a given mode, backed by a view model created through a Hilt factory
 * for that mode. The view model's state flow chooses what is drawn: a hyperspace animation while
 * `showHyperspace` is set, otherwise the energy, RWA or NFT reward content. Its events go to the
 * screen and sheet navigators, and every user action, system back included, calls back into the
 * same view model.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.PlayerLifecycle
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.HyperspaceAnimation
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardEnergyContent
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardNftContent
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardRwaContent
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode

/**
 * The default view model is keyed by "mode=$mode", so each mode gets its own instance in the view
 * model store, and `factory.create(mode)` runs only when no instance exists yet for that key.
 */
@Composable
fun RewardScreen(
    mode: RewardScreenMode,
    model: RewardScreenViewModel = hiltViewModel<RewardScreenViewModel, RewardScreenViewModel.MyFactory>(
        key = "mode=$mode",
    ) { factory ->
        factory.create(mode)
    },
) {
    // Collection is lifecycle-aware, so state updates are not collected while the lifecycle is
    // below its active state.
    val screenState by model.stateFlow.collectAsStateWithLifecycle()

    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
    )

    // Back is always intercepted, so a system back press goes through `onClose` and does not pop
    // the screen directly.
    BackHandler(enabled = true, onBack = model::onClose)

    // The same `model.player` is passed to the RWA and NFT content below.
    PlayerLifecycle(player = model.player)

    // While the animation shows, the themed box and its status-bar padding are not drawn at all.
    if (screenState.showHyperspace) {
        HyperspaceAnimation(
            mode = mode,
            showHyperspaceNote = screenState.hyperspaceFirstRollNote,
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MewTheme.colors.surfaceDarkEnergy)
                .statusBarsPadding(),
        ) {
            when (val reward = screenState.reward) {
                is RewardUiState.Energy -> {
                    RewardEnergyContent(
                        state = reward.state,
                        boostState = screenState.boost,
                        onCloseClick = model::onClose,
                        onBoostClick = model::onBoostClick,
                        onRemindClick = model::onRemindNotification,
                    )
                }

                is RewardUiState.Rwa -> {
                    RewardRwaContent(
                        state = reward.state,
                        player = model.player,
                        onSelectClick = model::onSelectClick,
                        onClaimClick = model::onClaimClick,
                        onCloseClick = model::onClose,
                        onRemindMeClick = model::onRemindMeClick,
                    )
                }

                is RewardUiState.Nft -> {
                    RewardNftContent(
                        state = reward.state,
                        player = model.player,
                        onClaimClick = model::onClaimClick,
                        onCloseClick = model::onClose,
                        onMuteClick = model::onMuteClick,
                    )
                }

                // With no reward yet, only the empty dark background box is drawn.
                null -> Unit
            }
        }
    }
}
