/*
 * Decides how strongly the installed version should be updated, from store availability and server
 * entries. The early exits run in order: an unknown installed version or no store update gives
 * NOT_REQUIRED, and a null entry list gives OPTIONAL. Otherwise the strongest kind among the
 * applicable entries wins.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

import java.time.Instant

internal object AppUpdateVerdictCalculator {

    fun calculate(
        installed: AppVersion?,
        isStoreUpdateAvailable: Boolean,
        entries: List<AppUpdateEntry>?,
        osVersion: AppVersion,
        now: Instant,
    ): AppUpdateVerdict {
        installed ?: return AppUpdateVerdict.NOT_REQUIRED
        if (!isStoreUpdateAvailable) return AppUpdateVerdict.NOT_REQUIRED
        if (entries == null) return AppUpdateVerdict.OPTIONAL

        val applicable = entries.filter { isApplicable(it, installed, osVersion, now) }
        if (applicable.any { it.kind == AppUpdateKind.REQUIRED }) {
            return AppUpdateVerdict.REQUIRED
        }
        if (applicable.isNotEmpty()) {
            return AppUpdateVerdict.OPTIONAL
        }
        return AppUpdateVerdict.NOT_REQUIRED
    }

    private fun isApplicable(
        entry: AppUpdateEntry,
        installed: AppVersion,
        osVersion: AppVersion,
        now: Instant,
    ): Boolean = when {
        entry.version <= installed -> false
        // An entry applies only once now reaches rolloutEndDate. For example, with 1.2.0
        // installed, an entry for 1.3.0 dated tomorrow is ignored today.
        entry.rolloutEndDate != null && now < entry.rolloutEndDate -> false
        entry.minOsVersion != null && osVersion < entry.minOsVersion -> false
        else -> true
    }
}
