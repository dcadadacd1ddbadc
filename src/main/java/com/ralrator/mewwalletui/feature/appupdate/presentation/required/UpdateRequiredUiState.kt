package com.ralrator.mewwalletui.feature.appupdate.presentation.required

/**
 * The defaults keep the dialog hidden until the first verdict arrives.
 */
data class UpdateRequiredUiState(
    val isUpdateRequired: Boolean = false,
    val isAccessRestricted: Boolean = false,
) {
    // The update-required dialog stays hidden while access is restricted.
    val isVisible: Boolean get() = isUpdateRequired && !isAccessRestricted
}
