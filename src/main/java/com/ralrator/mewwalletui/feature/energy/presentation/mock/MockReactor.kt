/*
 * Bundles a mock reactor's price, cooldown flag and granted reward types as immutable values.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType

data class MockReactor(
    val price: Int,
    val cooldownEnabled: Boolean,
    val rewardTypes: Set<EnergyItemType>
)
