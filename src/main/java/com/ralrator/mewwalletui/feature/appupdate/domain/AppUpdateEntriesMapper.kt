/*
 * Turns the raw update-entry list from the API into AppUpdateEntry values and silently drops null
 * or malformed items. A null list stays null, so callers can tell missing data from an empty list.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

import com.ralrator.mewwalletbl.data.api.AppUpdateEntryResponse
import java.time.DateTimeException
import java.time.Instant
import java.time.OffsetDateTime

internal object AppUpdateEntriesMapper {

    fun map(response: List<AppUpdateEntryResponse?>?): List<AppUpdateEntry>? =
        response?.mapNotNull { it?.toEntry() }

    private fun AppUpdateEntryResponse.toEntry(): AppUpdateEntry? {
        val version = AppVersion.parse(version) ?: return null
        val kind = parseKind(kind) ?: return null
        // A rollout date that is present but unparseable drops the whole entry, whereas a bad
        // minOsVersion below only becomes null, meaning no OS limit.
        val rolloutEndDate = rolloutEndDate?.let { parseInstant(it) ?: return null }
        val minOsVersion = AppVersion.parse(minOsVersion)
        return AppUpdateEntry(
            version = version,
            kind = kind,
            rolloutEndDate = rolloutEndDate,
            minOsVersion = minOsVersion,
        )
    }

    /**
     * Input is trimmed and compared case-insensitively, so " Required " maps to REQUIRED.
     */
    private fun parseKind(raw: String?): AppUpdateKind? =
        when (raw?.trim()?.lowercase()) {
            "optional" -> AppUpdateKind.OPTIONAL
            "required" -> AppUpdateKind.REQUIRED
            else -> null
        }

    private fun parseInstant(raw: String): Instant? = try {
        OffsetDateTime.parse(raw).toInstant()
    } catch (_: DateTimeException) {
        null
    }
}
