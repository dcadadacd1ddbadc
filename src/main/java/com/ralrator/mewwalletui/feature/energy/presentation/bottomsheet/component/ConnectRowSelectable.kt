/*
 * Holds a connect row's selectable state, defaulting to disabled with a click that does nothing.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

internal data class ConnectRowSelectable(
    val enabled: Boolean = false,
    val onClick: () -> Unit = {},
)
