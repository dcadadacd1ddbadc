package com.ralrator.mewwalletui.feature.energy.presentation.mock

import com.ralrator.mewwalletbl.data.api.energy.EnergyItemType

/**
 * Calls fn only when the receiver is true; false yields null without running fn.
 */
private fun <T : Any> Boolean.then(fn: () -> T): T? {
    return if (this) {
        fn()
    } else {
        null
    }
}

private val availableRewardTypes: List<EnergyItemType>
    get() = listOf(
        EnergyItemType.NFT,
        EnergyItemType.RWA,
        EnergyItemType.ENERGY
    )

/**
 * Same as availableRewardTypes without ENERGY; both getters build a new list on each read.
 */
internal val availableUserRewardTypes: List<EnergyItemType>
    get() = listOf(
        EnergyItemType.NFT,
        EnergyItemType.RWA
    )
