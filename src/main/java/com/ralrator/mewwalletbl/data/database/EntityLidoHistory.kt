/*
 * Stored Lido history entry that holds only a nullable transaction hash.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityLidoHistory(
    val txHash: String?
) {
    var id: Long = 0
}
