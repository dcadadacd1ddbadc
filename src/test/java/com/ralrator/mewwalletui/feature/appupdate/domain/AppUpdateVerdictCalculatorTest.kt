/*
 * Calls AppUpdateVerdictCalculator.calculate directly with fixed inputs: installed version 1.9.0,
 * OS 14 and one instant as now. The verdict helper passes entries in argument order and assumes
 * the store has an update unless told otherwise.
 */
package com.ralrator.mewwalletui.feature.appupdate.domain

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppUpdateVerdictCalculatorTest {

    private val installed = AppVersion(1, 9, 0)
    private val os = AppVersion.of(14)
    private val now = Instant.parse("2026-06-01T00:00:00Z")

    private fun verdict(vararg entries: AppUpdateEntry, storeUpdate: Boolean = true) =
        AppUpdateVerdictCalculator.calculate(installed, storeUpdate, entries.toList(), os, now)

    @Test
    fun requiredEntryOutranksOptionalOnes() {
        val optional = AppUpdateEntry(AppVersion(1, 10, 0), AppUpdateKind.OPTIONAL, null, null)
        val required = AppUpdateEntry(AppVersion(2, 0, 0), AppUpdateKind.REQUIRED, null, null)
        // The optional entry comes first, yet the required one still decides.
        assertEquals(AppUpdateVerdict.REQUIRED, verdict(optional, required))
        assertEquals(AppUpdateVerdict.OPTIONAL, verdict(optional))
    }

    @Test
    fun entriesThatDoNotApplyAreSkipped() {
        val notNewer = AppUpdateEntry(AppVersion(1, 9, 0), AppUpdateKind.REQUIRED, null, null)
        val rolloutLater = AppUpdateEntry(AppVersion(2, 0, 0), AppUpdateKind.REQUIRED, now.plusSeconds(1), null)
        val newerOs = AppUpdateEntry(AppVersion(2, 0, 0), AppUpdateKind.REQUIRED, null, AppVersion.of(15))
        // Each entry is skipped: 1.9.0 is not newer than the installed version, the rollout ends
        // one second after now, and OS 15 exceeds 14.
        assertEquals(AppUpdateVerdict.NOT_REQUIRED, verdict(notNewer, rolloutLater, newerOs))
        // the rollout end itself counts as reached
        assertEquals(AppUpdateVerdict.REQUIRED, verdict(AppUpdateEntry(AppVersion(2, 0, 0), AppUpdateKind.REQUIRED, now, null)))
    }

    @Test
    fun noStoreUpdateOrUnknownEntries() {
        val required = AppUpdateEntry(AppVersion(2, 0, 0), AppUpdateKind.REQUIRED, null, null)
        assertEquals(AppUpdateVerdict.NOT_REQUIRED, verdict(required, storeUpdate = false))
        // Null entries with a store update give OPTIONAL.
        assertEquals(AppUpdateVerdict.OPTIONAL, AppUpdateVerdictCalculator.calculate(installed, true, null, os, now))
    }

    @Test
    fun versionsParseAndCompareNumerically() {
        assertEquals(AppVersion(1, 10, 0), AppVersion.parse("1.10"))
        // Parts compare as numbers, so 10 > 9. As text, "1.10.0" would sort before "1.9.9".
        assertEquals(true, AppVersion.parse("1.10.0")!! > AppVersion.parse("1.9.9")!!)
        // A fourth part or a non-number part makes parse return null.
        assertNull(AppVersion.parse("1.2.3.4"))
        assertNull(AppVersion.parse("1.x"))
    }
}
