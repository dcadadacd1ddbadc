/*
 * Dispatches by id to one of two lambda methods on the held fragment and returns that method's
 * result unchanged.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment

// Shared lambda class; id selects which fragment's lambda runs
class BaseSendFragmentExternalSyntheticLambda6(
    private val fragment: BaseBindingActivityFragment<*>,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Id 0 selects the BaseSendFragment method. Any other value casts to
        // VerifyStakingFragment, so a fragment of the wrong type fails with ClassCastException.
        return when (id) {
            0 -> BaseSendFragment.`$r8$lambda$AGVI9HgigCcra_Y2tUmclWZqMBU`(fragment as BaseSendFragment)
            else -> VerifyStakingFragment.`$r8$lambda$BA7a5d_vGchlXlSW8_jXHY9q9Kw`(fragment as VerifyStakingFragment)
        }
    }
}
