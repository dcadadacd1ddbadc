/*
 * Joins a BaseBindingFragment and an id into a callable with no arguments, and invoke returns the
 * result of a MainWalletFragment helper for id 0 or of a LidoVerifyFragment helper for any other
 * id.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda68(val fragment: BaseBindingFragment<*>, val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Neither branch checks the fragment's type first, so a wrong pairing throws
        // ClassCastException from invoke.
        return when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$xLfVVdny8hKEKPNwwmjXuMcZcTs`(fragment as MainWalletFragment)
            else -> LidoVerifyFragment.`$r8$lambda$bDPW2BDDkLm_YqoAN1UmBPzU3WI`(fragment as LidoVerifyFragment)
        }
    }
}
