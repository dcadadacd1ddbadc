/*
 * Runs a one-argument call through a static helper on one of two fragment classes, casting the
 * stored fragment and the argument to suit the chosen branch, and returns that helper's result.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import android.os.Bundle
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda52(val fragment: BaseBindingFragment<*>, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Any classId other than 0 takes the AccountDetailsFragment branch, where a fragment or
        // argument of the wrong type throws ClassCastException.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$REaf7gnZMTUJ4K_x1ZLI_9q3dJI`(fragment as MainWalletFragment, o as Bundle)
            else -> AccountDetailsFragment.`$r8$lambda$6AGMbzhvmH0B24vymyJKOsCx4vA`(fragment as AccountDetailsFragment, o as ExtBalanceInfo)
        }
    }
}
