/*
 * Models a reward screen's display state as a sealed interface with two variants that share the
 * same base fields, so a when over it can handle each variant exhaustively.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

sealed interface RewardRwaUiState {
    val title: String
    val note: String
    val name: String
    val videoUrl: String?
    val placeholderRes: Int?
    val claimButtonText: String
    val claimButtonEnabled: Boolean

    /**
     * Adds a single amount, held as a String, to the shared fields.
     */
    data class Energy(
        override val title: String,
        override val note: String,
        override val name: String,
        override val videoUrl: String?,
        override val placeholderRes: Int?,
        override val claimButtonText: String,
        override val claimButtonEnabled: Boolean,
        val amount: String,
    ) : RewardRwaUiState

    /**
     * Adds stock-specific text; marketText, claimInText and placeholderUrl are nullable, so
     * callers must handle them being absent.
     */
    data class Stock(
        override val title: String,
        override val note: String,
        override val name: String,
        override val videoUrl: String?,
        override val placeholderRes: Int?,
        override val claimButtonText: String,
        override val claimButtonEnabled: Boolean,
        val symbol: String,
        val subtitle: String,
        val marketText: String?,
        val claimInText: String?,
        val placeholderUrl: String?,
    ) : RewardRwaUiState
}
