/*
 * Runs one of four actions chosen by classId, each on the stored fragment cast to the type that
 * branch needs, and returns that action's result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.core.ui.dialog.YesNoDialog
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda55(val classId: Int, val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0, 1 and 2 call static helpers, and every other id, negatives included, dismisses
        // the fragment as a YesNoDialog, so an id paired with the wrong fragment type fails with
        // ClassCastException.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$bOuxBmA5Lwwo8ApuD1LHJuZ8NSg`(fragment as MainWalletFragment)
            1 -> LidoStakingFragment.`$r8$lambda$o7mhAiN1AeFsHDqdIH9w_RYWqKk`(fragment as LidoStakingFragment)
            2 -> SwapAmountFragment.`$r8$lambda$33UEJtn3folw_S0qL5XvwOVpP4w`(fragment as SwapAmountFragment)
            else -> (fragment as YesNoDialog).dismiss()
        }
    }
}
