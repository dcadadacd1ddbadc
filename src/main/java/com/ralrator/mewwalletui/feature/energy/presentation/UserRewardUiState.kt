/*
 * Holds display data for a user reward as one of two variants that share the common fields;
 * because the interface is sealed, a `when` over it covers both cases without an else branch.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

sealed interface UserRewardUiState {
    val uuid: String
    val isUnderReview: Boolean
    val isClaiming: Boolean
    val imageUrl: String
    val name: String
    val expires: String

    data class Nft(
        override val uuid: String,
        override val isUnderReview: Boolean,
        override val isClaiming: Boolean,
        override val imageUrl: String,
        override val name: String,
        override val expires: String
    ) : UserRewardUiState

    /**
     * Only this variant adds a symbol and a separate isClaimableNow flag.
     */
    data class Rwa(
        override val uuid: String,
        override val isUnderReview: Boolean,
        override val isClaiming: Boolean,
        override val imageUrl: String,
        override val name: String,
        override val expires: String,
        val symbol: String,
        val isClaimableNow: Boolean,
    ) : UserRewardUiState
}
