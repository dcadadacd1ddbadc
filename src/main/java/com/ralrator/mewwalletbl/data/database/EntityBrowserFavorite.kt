/*
 * Saved browser page by URL and optional title; id is outside equality.
 */
package com.ralrator.mewwalletbl.data.database

import java.util.Date

data class EntityBrowserFavorite(
    val url: String,
    val title: String?,
    val timestamp: Date
) {
    var id: Long = 0L
}
