/*
 * Forwards a click by classId: 0 to the main wallet's fourth handler, 1 to the
 * transaction-confirmation sheet, 2 to staking verification, any other value to the watch-only
 * account import screen.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment

class MainWalletClickListener7(private val classId: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A negative or out-of-range classId falls into the last branch; for example 7 casts the
        // fragment to WatchOnlyImportAccountFragment.
        when(classId) {
            0 -> (fragment as MainWalletFragment).onWalletClick4(v)
            1 -> (fragment as ConfirmTransactionBottomSheet).onConfirmTransactionClick2(v)
            2 -> (fragment as VerifyStakingFragment).onVerifyStakingClick(v)
            else -> (fragment as WatchOnlyImportAccountFragment).onWatchOnlyImportClick(v)
        }
    }
}
