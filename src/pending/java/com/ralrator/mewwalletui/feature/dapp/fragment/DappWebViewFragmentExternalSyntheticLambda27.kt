/*
 * Runs one of three no-argument static handlers on a stored fragment, with classId deciding both
 * the handler and the subclass the stored reference is cast to.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda27(fragment: BaseBindingFragment, classId: Int) : Function0<Any?> {
    /**
     * 0 picks DappWebViewFragment, 1 picks AccountDetailsFragment, and any other value, such as 2
     * or -1, picks LidoStakingFragment.
     */
    @JvmField val classId: Int = classId
    @JvmField val fragment: BaseBindingFragment = fragment

    override fun invoke(): Any? {
        return when (classId) {
            // The cast throws if the stored fragment is not of this branch's type.
            0 -> DappWebViewFragment.`$r8$lambda$xafvlYB_Vm3I_D_0BEU93frT81A`(fragment as DappWebViewFragment)
            1 -> AccountDetailsFragment.`$r8$lambda$YATq462s5m3DTesZ9RsgJrKnBHk`(fragment as AccountDetailsFragment)
            else -> LidoStakingFragment.`$r8$lambda$vxIQm4zql4N9vRgAtwrxOy2ar0M`(fragment as LidoStakingFragment)
        }
    }
}
