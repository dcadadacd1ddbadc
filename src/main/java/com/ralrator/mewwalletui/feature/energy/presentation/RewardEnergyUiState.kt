/*
 * Energy reward state whose notification flag defaults to the saved reminder preference, read at
 * each construction.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import com.ralrator.mewwalletbl.preference.Preferences

data class RewardEnergyUiState(
    val title: String?,
    val amount: Int,
    val isNotificationChecked: Boolean = Preferences.main.isEnergyNotificationReminder(),
)
