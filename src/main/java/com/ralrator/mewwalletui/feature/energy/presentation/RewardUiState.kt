/*
 * Sealed set of exactly three reward kinds, each wrapping its own UI state, so a when over them
 * needs no else branch.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

sealed interface RewardUiState {

    data class Nft(
        val state: RewardNftUiState,
    ) : RewardUiState

    data class Energy(
        val state: RewardEnergyUiState,
    ) : RewardUiState

    data class Rwa(
        val state: RewardRwaUiState,
    ) : RewardUiState
}
