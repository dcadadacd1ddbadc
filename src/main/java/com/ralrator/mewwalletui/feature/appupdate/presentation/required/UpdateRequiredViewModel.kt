/*
 * Drives the update-required dialog from the update verdict and an access-restriction source. On
 * each verdict emission, isUpdateRequired is set only for REQUIRED, and isRestricted is read at
 * that moment. Because isRestricted is read rather than observed, later changes reach state only
 * with the next verdict or when AccessRestrictionCheckRequested is dispatched. Update and back
 * presses become OpenStore and MoveToBackground events.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required

import androidx.lifecycle.viewModelScope
import com.ralrator.mewwalletui.core.presentation.state.StatefulViewModel
import com.ralrator.mewwalletui.feature.appupdate.data.AccessRestrictionSource
import com.ralrator.mewwalletui.feature.appupdate.data.AppUpdateRepository
import com.ralrator.mewwalletui.feature.appupdate.domain.AppUpdateVerdict
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateRequiredViewModel(
    appUpdateRepository: AppUpdateRepository,
    private val accessRestriction: AccessRestrictionSource,
) : StatefulViewModel<UpdateRequiredUiState, UpdateRequiredEvent>(
    initialState = UpdateRequiredUiState(),
) {

    init {
        appUpdateRepository.verdict
            .onEach { verdict ->
                updateState {
                    copy(
                        isUpdateRequired = verdict == AppUpdateVerdict.REQUIRED,
                        isAccessRestricted = accessRestriction.isRestricted,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun dispatch(action: UpdateRequiredAction) {
        when (action) {
            UpdateRequiredAction.UpdateClicked -> tryEmitEvent(UpdateRequiredEvent.OpenStore)
            UpdateRequiredAction.BackPressed -> tryEmitEvent(UpdateRequiredEvent.MoveToBackground)
            UpdateRequiredAction.AccessRestrictionCheckRequested -> {
                // Leaves isUpdateRequired untouched, so clearing a restriction can reveal the
                // dialog again without a new verdict.
                updateState { copy(isAccessRestricted = accessRestriction.isRestricted) }
            }
        }
    }
}
