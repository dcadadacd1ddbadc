/*
 * Runs one of two actions as a Runnable, so it can be posted or executed where no return value is
 * expected.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment

// Shared lambda class: classId selects which lambda body runs
class MainWalletFragmentExternalSyntheticLambda56(val fragment: BaseBindingFragment<*>, val classId: Int) : Runnable {
    override fun run() {
        // classId 0 targets MainWalletFragment, and any other value calls the LidoStakingFragment
        // helper, with the fragment cast to match.
        when (classId) {
            0 -> MainWalletFragment.`$r8$lambda$hiJLDxuhitw7HYYjqayb7xmrWJo`(fragment as MainWalletFragment)
            else -> LidoStakingFragment.`$r8$lambda$qOeRCA0CysZneBl3OIdN7khCGt4`(fragment as LidoStakingFragment)
        }
    }
}
