/*
 * Holds whether the help link is tappable, and the timer text shown otherwise.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

data class RewardReviewState(
    val isHelpEnabled: Boolean = false,
    val timer: String = ""
)
