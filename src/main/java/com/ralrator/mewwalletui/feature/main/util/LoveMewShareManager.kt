/*
 * Decides whether the share snackbar may be shown and currently always returns false, because a
 * hard-coded false entry makes the all-check fail.
 */
package com.ralrator.mewwalletui.feature.main.util

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.SessionManager

class LoveMewShareManager : BaseDialogManager() {

    override fun shouldShow(logBuffer: StringBuilder?): Boolean {
        val result = mutableListOf<Boolean>()

        result.add(false) // Force disabled for now
        addErrorLog(logBuffer, "Force disabled for now")

        // The remaining checks still run, so their reasons are written to logBuffer.
        result.add(isWalletsCreated(logBuffer))
        result.add(wasUserActiveInMonth(logBuffer, Preferences.main.loveMewShareSnackbarShowTime))
        result.add(wasDialogShownFlag(logBuffer, SessionManager.Id.LOVE_MEW_SNACKBAR))

        // Every check must pass; a single false blocks showing.
        val isAllowed = result.all { it }

        if (isAllowed) {
            addSuccessLog(logBuffer, "-- Share snackbar will shown --")
        } else {
            addErrorLog(logBuffer, "-- Share snackbar will not shown --")
        }

        return isAllowed
    }
}
