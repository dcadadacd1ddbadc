/*
 * Carries two step subheads and the passed and remaining day counts as display strings, all empty
 * by default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

data class WidgetUiProgressData(
    val step1Subhead: String = "",
    val step2Subhead: String = "",
    val daysPassed: String = "",
    val daysRemaining: String = "",
)
