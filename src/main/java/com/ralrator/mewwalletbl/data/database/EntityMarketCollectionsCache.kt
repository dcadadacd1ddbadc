/*
 * Cached collections JSON of one market tab, with the time it was saved.
 */
package com.ralrator.mewwalletbl.data.database

import java.util.Date

data class EntityMarketCollectionsCache(
    val tab: String,
    val json: String,
    val timestamp: Date
) {
    var id: Long = 0
}
