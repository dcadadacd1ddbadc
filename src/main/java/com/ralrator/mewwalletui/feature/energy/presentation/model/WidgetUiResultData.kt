/*
 * Pairs a widget result title with its body text, both empty by default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

data class WidgetUiResultData(
    val title: String = "",
    val text: String = "",
)
