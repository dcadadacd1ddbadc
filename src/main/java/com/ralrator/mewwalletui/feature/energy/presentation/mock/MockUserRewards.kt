/*
 * Describes a mock user's rewards as three sets of reward types plus three dates; only the review
 * end date may be null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType
import java.util.Date

data class MockUserRewards(
    val rewardTypes: Set<EnergyItemType>,
    val spentTypes: Set<EnergyItemType>,
    val underReviewTypes: Set<EnergyItemType>,
    val reviewEnds: Date?,
    val nftExpires: Date,
    val rwaExpires: Date
)
