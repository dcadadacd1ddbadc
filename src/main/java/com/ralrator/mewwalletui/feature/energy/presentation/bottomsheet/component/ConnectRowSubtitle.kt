/*
 * Holds a connect row's subtitle text and isRwa flag, defaulting to empty text and false.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

internal data class ConnectRowSubtitle(
    val text: String = "",
    val isRwa: Boolean = false,
)
