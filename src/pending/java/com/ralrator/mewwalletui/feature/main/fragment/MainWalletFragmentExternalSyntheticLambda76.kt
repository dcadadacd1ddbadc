/*
 * Gives a callable with no arguments that runs one of four helpers on the stored fragment, for
 * MainWalletFragment, DappWebViewFragment, SwapDisclaimerBottomSheet or BaseAlreadyInWalletDialog,
 * and returns the helper's result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDisclaimerBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.dialog.BaseAlreadyInWalletDialog

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda76(val classId: Int, val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 to 2 map one to one, and any other id, for example 3 or -1, reaches
        // BaseAlreadyInWalletDialog, so the fragment must be of that type or invoke throws
        // ClassCastException.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$jcWduRyJYqduYCm1w6RWFvbZu5c`(fragment as MainWalletFragment)
            1 -> DappWebViewFragment.`$r8$lambda$LApc2t4qO9WdksGIero__9c2CEg`(fragment as DappWebViewFragment)
            2 -> SwapDisclaimerBottomSheet.`$r8$lambda$OrDJ1_8plQcb2QG2QYu4Xlo6eVU`(fragment as SwapDisclaimerBottomSheet)
            else -> BaseAlreadyInWalletDialog.`$r8$lambda$ulvMX7trKGMxJKsLFO9j3X_9RjI`(fragment as BaseAlreadyInWalletDialog)
        }
    }
}
