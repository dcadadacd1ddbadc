/*
 * Clears wallet state, logs out of Intercom and Amplitude, and then deletes all main and wallet
 * preference data.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.main.util.AmplitudeAnalytics
import com.ralrator.mewwalletui.feature.main.util.IntercomUtils
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper

object ResetUtils {
    fun resetAppData() {
        MainWalletStatesHelper.reset()
        IntercomUtils.logout()
        AmplitudeAnalytics.logout()
        Preferences.main.removeAllData()
        Preferences.wallet.removeAllData()
    }
}
