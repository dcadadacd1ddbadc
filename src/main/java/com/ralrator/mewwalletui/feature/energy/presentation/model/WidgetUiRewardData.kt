/*
 * Groups a reward's icon string, title and text, each empty by default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

data class WidgetUiRewardData(
    val icon: String = "",
    val title: String = "",
    val text: String = "",
)
