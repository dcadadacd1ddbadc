/*
 * One balance entry that keeps its amount as a nullable string.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewBalance(
    val id: String? = null,
    val balance: String? = null,
    val address: String? = null
)
