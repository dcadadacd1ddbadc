/*
 * Announcement reference pairing a string id with an integer version.
 */
package com.ralrator.mewwalletbl.data.api.overview

data class OverviewAnnouncement(
    val id: String = "",
    val version: Int = 0
)
