/*
 * A serializable sealed hierarchy of screen routes: the data objects carry no arguments, while
 * Reward and RewardReview serialize their mode or uuid along with the route.
 */
package com.ralrator.mewwalletui.feature.energy.navigation

import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import kotlinx.serialization.Serializable

@Serializable
sealed class EnergyRoute {
    @Serializable data object Main : EnergyRoute()
    @Serializable data object MockEditor : EnergyRoute()
    @Serializable data object DarkEnergyShader : EnergyRoute()
    /**
     * RewardScreenMode must itself be serializable, or this route cannot be encoded.
     */
    @Serializable data class Reward(val mode: RewardScreenMode) : EnergyRoute()
    @Serializable data class RewardReview(val uuid: String) : EnergyRoute()
}
