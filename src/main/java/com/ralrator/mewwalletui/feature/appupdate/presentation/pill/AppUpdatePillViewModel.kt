/*
 * Decides whether the optional-update pill should show and passes taps on it to the UI. It
 * combines the update verdict with screen context that the host reports through dispatch: bottom
 * navigation visibility and whether the current tab is at its root. A tap becomes an OpenStore
 * event sent through tryEmitEvent.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdict
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen-model for [AppUpdatePill]. Observes the [AppUpdateVerdict.OPTIONAL] verdict and emits
 * [AppUpdatePillEvent.OpenStore] upon user tap.
 */
class AppUpdatePillViewModel(
    appUpdateRepository: AppUpdateRepository,
) : StatefulViewModel<AppUpdatePillUiState, AppUpdatePillEvent>(
    initialState = AppUpdatePillUiState(),
) {

    init {
        // Collection starts at construction and runs in viewModelScope until the view model is
        // cleared. Every verdict other than OPTIONAL, REQUIRED included, sets isUpdateAvailable to
        // false.
        appUpdateRepository.verdict
            .onEach { verdict ->
                updateState { copy(isUpdateAvailable = verdict == AppUpdateVerdict.OPTIONAL) }
            }
            .launchIn(viewModelScope)
    }

    fun dispatch(action: AppUpdatePillAction) {
        when (action) {
            AppUpdatePillAction.Clicked -> tryEmitEvent(AppUpdatePillEvent.OpenStore)

            is AppUpdatePillAction.BottomNavigationVisibilityChanged -> {
                updateState { copy(isBottomNavigationVisible = action.isVisible) }
            }

            is AppUpdatePillAction.TabRootChanged -> {
                updateState { copy(isOnTabRoot = action.isOnTabRoot) }
            }
        }
    }

}
