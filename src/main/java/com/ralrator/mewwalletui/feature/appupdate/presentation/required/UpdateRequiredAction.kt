package com.ralrator.mewwalletui.feature.appupdate.presentation.required

sealed interface UpdateRequiredAction {
    /**
     * UpdateClicked and BackPressed only emit events and never change state.
     */
    data object UpdateClicked : UpdateRequiredAction
    data object BackPressed : UpdateRequiredAction

    /**
     * Re-evaluates access restriction without re-reading the update verdict.
     */
    data object AccessRestrictionCheckRequested : UpdateRequiredAction
}
