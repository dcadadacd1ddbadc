/*
 * Recent market token id with its metadata JSON and a timestamp.
 */
package com.ralrator.mewwalletbl.data.database

import java.util.Date

data class EntityMarketRecentToken(
    val tokenId: String,
    val metaJson: String,
    val timestamp: Date
) {
    var id: Long = 0
}
