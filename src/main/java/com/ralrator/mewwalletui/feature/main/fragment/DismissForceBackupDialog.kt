/*
 * Marks the forced backup dialog as already shown, both in MainWalletStatesHelper's state and in
 * Preferences, whenever this no-argument action is invoked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.main.util.MainWalletStatesHelper

private object DismissForceBackupDialog : () -> Unit {
    override fun invoke() {
        MainWalletStatesHelper.shouldShowForceBackupDialog =
            MainWalletStatesHelper.ForceBackupDialogState.ALREADY_SHOWN
        Preferences.main.setBackupDialogShown()
    }
}
