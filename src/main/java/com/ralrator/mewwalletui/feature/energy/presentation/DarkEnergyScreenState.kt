/*
 * Holds everything the dark energy screen displays as one immutable value. Its defaults form an
 * empty starting state: zero balance, no boost or season, and empty metas and rewards.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.preference.Preferences

/**
 * Three flags default from Preferences.main, re-read on every construction that omits them, while
 * copy() carries over the current values instead.
 */
data class DarkEnergyScreenState(
    val isMockDataEnabled: Boolean = Preferences.main.isEnergyMockEnabled(),
    val balance: Int = 0,
    val boost: BoostState? = null,
    val claimBand: String = "",
    val offSeason: OffSeasonState = OffSeasonState(),
    val season: SeasonState? = null,
    val isReactor: Boolean = false,
    val isRwa: Boolean = false,
    val claim: ClaimState = ClaimState(),
    val metas: List<MarketCollectionMeta> = emptyList(),
    val rewards: List<UserRewardUiState> = emptyList(),
    val remindNotification: Boolean = Preferences.main.isEnergyNotificationReminder(),
    val remindOnScreen: Boolean = Preferences.main.isEnergyBannerRemainder(),
)
