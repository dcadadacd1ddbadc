/*
 * Stored dapp listing keyed by radarId; icon may be null.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityDappRadar(
    val radarId: String,
    val name: String,
    val url: String,
    val icon: String?,
    val category: String
) {
    var id: Long = 0
}
