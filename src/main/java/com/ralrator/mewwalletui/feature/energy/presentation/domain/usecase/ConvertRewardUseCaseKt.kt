/*
 * Finds the id of a season's first BOX reward and treats null rewards as an empty list, so the
 * result is null rather than an exception.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType

internal fun EnergyBalance.Season.boxRewardId(): String? =
	rewards.orEmpty().firstOrNull { it.type == EnergyRewardType.BOX }?.rewardId
