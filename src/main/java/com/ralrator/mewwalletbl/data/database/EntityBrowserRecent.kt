/*
 * Records a visited browser page with its host and blockchain; id lies outside data-class equals
 * and hashCode.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import java.util.Date

data class EntityBrowserRecent(
    val host: String,
    val url: String,
    val title: String?,
    val timestamp: Date,
    val blockchain: Blockchain
) {
    var id: Long = 0L
}
