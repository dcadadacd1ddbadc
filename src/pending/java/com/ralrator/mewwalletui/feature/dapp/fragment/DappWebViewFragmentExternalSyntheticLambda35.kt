/*
 * Runs a no-argument static handler on the stored fragment, with classId 0 choosing the
 * DappWebViewFragment handler and any other value the LidoStakingFragment one, and returns that
 * handler's result.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda35(fragment: BaseBindingFragment, classId: Int) : Function0<Any?> {
    @JvmField val classId: Int = classId
    @JvmField val fragment: BaseBindingFragment = fragment

    override fun invoke(): Any? {
        return when (classId) {
            // The stored fragment must be the subclass this branch casts to.
            0 -> DappWebViewFragment.`$r8$lambda$_rsXjESOp28_NShlRwxYDe868Mw`(fragment as DappWebViewFragment)
            else -> LidoStakingFragment.`$r8$lambda$7BhbPcajrtohQirHRZ_3KJxjxls`(fragment as LidoStakingFragment)
        }
    }
}
