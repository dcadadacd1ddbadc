/*
 * Gives a callable with no arguments over a target typed Any?, so its branches can act on
 * fragments and views alike, and it returns the result of the helper the id selects.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView
import com.ralrator.mewwalletui.feature.earn.view.YearnAccountDepositedView
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda81(val target: Any?, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // 0 is MainWalletFragment, 1 is AccountDetailsButtonView and 2 is
        // YearnAccountDepositedView, and every other id treats the target as
        // WatchOnlyAlreadyFragment. A null target fails the cast in every branch.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$k9X7xuKsJfUSxI78DlQ_qh7RQIU`(target as MainWalletFragment)
            1 -> AccountDetailsButtonView.`$r8$lambda$NCQFXntc5dxXqQCgaoGVjZQNx_0`(target as AccountDetailsButtonView)
            2 -> YearnAccountDepositedView.`$r8$lambda$p75n63NTqfIreV_C1IhclIp9LUM`(target as YearnAccountDepositedView)
            else -> WatchOnlyAlreadyFragment.`$r8$lambda$V5CYuD3TUdlxfkxvxC0rUSMpV_k`(target as WatchOnlyAlreadyFragment)
        }
    }
}
