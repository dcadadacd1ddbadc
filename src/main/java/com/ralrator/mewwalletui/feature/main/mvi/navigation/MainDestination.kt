/*
 * Serializable routes for the main feature's navigation, where Transactions and Collectibles carry
 * the id or address their screens load, and the objects carry nothing.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class MainDestination {
    @Serializable
    data object Main : MainDestination()

    @Serializable
    data class Transactions(
        val id: Long
    ) : MainDestination()

    @Serializable
    data class Collectibles(
        val address: String,
    ) : MainDestination()

    @Serializable
    data object EarnYieldBanner : MainDestination()
}
