/*
 * Runs one of three lambda methods on the stored fragment, chosen by id, and returns that method's
 * result as Any?.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment

// Shared lambda class; id selects which fragment's lambda runs
class BaseSendFragmentExternalSyntheticLambda4(
    private val fragment: BaseBindingActivityFragment<*>,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Each cast must match its id. Id 0 needs a BaseSendFragment, id 1 a
        // VerifyStakingFragment, and any other id a SwapAmountFragment. A mismatched pair throws
        // ClassCastException.
        return when (id) {
            0 -> BaseSendFragment.`$r8$lambda$hiVlx2Ov5SLr74ItRkOfv3Z18xw`(fragment as BaseSendFragment)
            1 -> VerifyStakingFragment.`$r8$lambda$ObCpU2Dk4owekxMcv9VCMXBGrvc`(fragment as VerifyStakingFragment)
            else -> SwapAmountFragment.`$r8$lambda$xluHP46k_djkZXGzbgYnsQAs_cY`(fragment as SwapAmountFragment)
        }
    }
}
