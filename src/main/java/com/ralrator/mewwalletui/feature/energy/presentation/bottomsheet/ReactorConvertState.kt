/*
 * Holds the text, price and enabled flag for a convert action.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorConvertState(
    val isEnabled: Boolean = false,
    val text: String = "",
    val price: String = "",
)
