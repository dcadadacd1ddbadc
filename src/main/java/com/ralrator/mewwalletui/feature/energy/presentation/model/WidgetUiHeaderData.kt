/*
 * Holds a widget header's title and preheader text, both empty by default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

data class WidgetUiHeaderData(
    val title: String = "",
    val preheader: String = ""
)
