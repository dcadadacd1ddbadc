/*
 * Provides shared checks that decide whether a dialog may be shown. Each check returns its result
 * and, if a log buffer is given, appends a green success line or a red error line explaining it. A
 * null buffer skips the logging but leaves the result unchanged. Subclasses put these checks
 * together in shouldShow.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.text.format.DateFormat
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.core.util.SessionManager
import java.util.concurrent.TimeUnit

abstract class BaseDialogManager {

    /**
     * Boolean logic to show dialog. Can be instance-related logic rule
     */
    abstract fun shouldShow(logBuffer: StringBuilder? = null): Boolean

    /**
     * Helper to add success message into log buffer builder
     */
    fun addSuccessLog(logBuffer: StringBuilder?, log: String): StringBuilder? {
        // Returns the same builder, or null when none was given, so calls can be chained.
        return logBuffer?.apply {
            append("<color:green>$log</color:green>\n")
        }
    }

    /**
     * Helper to add error message into log buffer builder
     */
    fun addErrorLog(logBuffer: StringBuilder?, log: String): StringBuilder? {
        return logBuffer?.apply {
            append("<color:red>$log</color:red>\n")
        }
    }

    fun isEnabledInConfig(logBuffer: StringBuilder?, enabled: Boolean): Boolean {
        if (enabled) {
            addSuccessLog(logBuffer, "Notification is enabled in config")
        } else {
            addErrorLog(logBuffer, "Notification is not enabled in config")
        }

        return enabled
    }

    /**
     * Returns true when SessionManager holds no value for the id, meaning the dialog has not been
     * shown this session; any stored value, even false, gives false.
     */
    fun wasDialogShownFlag(
        logBuffer: StringBuilder?,
        sessionManagerId: SessionManager.Id
    ): Boolean {
        val dialogWasShownValue = SessionManager.get<Boolean>(sessionManagerId)
        val dialogWasShown = dialogWasShownValue == null
        if (dialogWasShown) {
            addSuccessLog(logBuffer, "Notification wasn't shown in the current session")

        } else {
            addErrorLog(logBuffer, "Notification was shown in the current session")
        }

        return dialogWasShown
    }

    fun wasUserActiveInMonth(logBuffer: StringBuilder?, lastShowTime: Long): Boolean {
        // Needs strictly more than 30 days since lastShowTime. A lastShowTime of 0 passes at once,
        // while exactly 30 days does not yet pass.
        val showCondition =
            lastShowTime + TimeUnit.DAYS.toMillis(30L) < System.currentTimeMillis()
        // Used only in the error message.
        val retentionDateTime = DateFormat.format("dd-MM-yyyy hh:mm:ss", lastShowTime)

        if (showCondition) {
            addSuccessLog(logBuffer, "One month threshold reached")
        } else {
            addErrorLog(logBuffer, "One month threshold isn't reached. ($retentionDateTime)")
        }

        return showCondition
    }

    fun isWalletsCreated(logBuffer: StringBuilder?): Boolean {
        // True once at least one full address is stored.
        val isWalletsCreated = Preferences.wallet.fullAddresses.isNotEmpty()
        if (isWalletsCreated) {
            addSuccessLog(logBuffer, "Wallets created")

        } else {
            addErrorLog(logBuffer, "No wallets")
        }

        return isWalletsCreated
    }
}
