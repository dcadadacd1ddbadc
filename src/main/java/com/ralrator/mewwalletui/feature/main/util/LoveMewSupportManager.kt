/*
 * Decides whether the support snackbar may appear by requiring every eligibility check to pass,
 * and writes each check's outcome to the optional log buffer. Because one entry is a literal
 * false, the result is false whatever the other checks return.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.SessionManager

class LoveMewSupportManager : BaseDialogManager() {

    override fun shouldShow(logBuffer: StringBuilder?): Boolean {

        addErrorLog(logBuffer, "Force disabled for now")

        // listOf evaluates every argument up front, so each check still runs and logs even though
        // the literal false already fixes the result.
        val checks = listOf(

            // TODO forcefully disable for now
            false,

            isWalletsCreated(logBuffer),

            wasUserActiveInMonth(logBuffer, Preferences.main.loveMewSupportSnackbarShowTime),

            wasDialogShownFlag(logBuffer, SessionManager.Id.LOVE_MEW_SNACKBAR)

        )

        // apply returns the Boolean unchanged and only adds the final verdict to the log.
        return checks.all { it }.apply {
            if (this)
                addSuccessLog(logBuffer, "-- Support snackbar will shown --")
            else
                addErrorLog(logBuffer, "-- Support snackbar will not shown --")
        }
    }

}
