/*
 * Serializable choice among three reward screen modes, where only ObserveReward carries data, a
 * uuid string.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

import kotlinx.serialization.Serializable

/**
 * Each subtype is annotated too, since kotlinx serialization needs serializers for sealed
 * subclasses.
 */
@Serializable
sealed interface RewardScreenMode {
    @Serializable
    data object ConvertEnergy : RewardScreenMode

    @Serializable
    data class ObserveReward(val uuid: String) : RewardScreenMode

    @Serializable
    data object ClaimDaily : RewardScreenMode
}
