/*
 * Gives a callable with no arguments that picks one of three static helpers, on
 * MainWalletFragment, AccountStocksFragment or TransactionProgressBottomSheet, and returns what
 * the picked helper returns.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment
import com.ralrator.mewwalletui.feature.dapp.dialog.TransactionProgressBottomSheet

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda63(val classId: Int, val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 and 1 match exactly, and any other id falls to the TransactionProgressBottomSheet
        // branch, where the cast fails if the stored fragment is not that type.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$8zo7XhWD7djQutI7_cEZWOWN4KQ`(fragment as MainWalletFragment)
            1 -> AccountStocksFragment.`$r8$lambda$uj0ToKIVZUouQdr_goMpwzPJLbA`(fragment as AccountStocksFragment)
            else -> TransactionProgressBottomSheet.`$r8$lambda$xkczDwHnCN0JESaVPS8yOmKJ4TA`(fragment as TransactionProgressBottomSheet)
        }
    }
}
