/*
 * Gives a callable with no arguments that chooses among helpers on MainWalletFragment,
 * SwapDisclaimerBottomSheet and BaseAlreadyInWalletDialog, each taking the stored fragment as its
 * only argument.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.dialog.BaseAlreadyInWalletDialog

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda77(val classId: Int, val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 and 1 are explicit and everything else goes to BaseAlreadyInWalletDialog, so a new
        // case must be placed before the else branch or it is never reached.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$pvgQ_pz4QcHD1hn_ibkmR_3eCnI`(fragment as MainWalletFragment)
            1 -> SwapDisclaimerBottomSheet.`$r8$lambda$bA47rkw5gyh_YyRZOyvHUlwtcyY`(fragment as SwapDisclaimerBottomSheet)
            else -> BaseAlreadyInWalletDialog.`$r8$lambda$MV39Z3L4QzdS0svaxMZ9ZSaVvOs`(fragment as BaseAlreadyInWalletDialog)
        }
    }
}
