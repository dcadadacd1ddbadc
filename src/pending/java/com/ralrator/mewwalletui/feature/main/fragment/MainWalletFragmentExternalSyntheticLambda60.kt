/*
 * Gives a callable with no arguments that runs either a MainWalletFragment helper or a
 * TransactionProgressBottomSheet helper on the stored fragment and returns its result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda60(val classId: Int, val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only 0 selects MainWalletFragment, and every other id takes the bottom sheet branch.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$Bk2fyUENaKD0bw1XoDZub8KxS4c`(fragment as MainWalletFragment)
            else -> TransactionProgressBottomSheet.`$r8$lambda$EXEwxRGnmqkaJLfQ3L2as4DoodE`(fragment as TransactionProgressBottomSheet)
        }
    }
}
