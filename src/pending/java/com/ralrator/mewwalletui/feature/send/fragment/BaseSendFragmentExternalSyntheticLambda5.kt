/*
 * Calls one of two lambda methods on the stored fragment, selected by id, and hands back whatever
 * that method returns.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import com.ralrator.mewwalletui.core.ui.fragment.BaseBindingActivityFragment
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment

// Shared lambda class; id selects which fragment's lambda runs
class BaseSendFragmentExternalSyntheticLambda5(
    private val fragment: BaseBindingActivityFragment<*>,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Only id 0 goes to BaseSendFragment. Every other id, including negatives, casts to
        // VerifyStakingFragment and throws ClassCastException if the fragment is of another type.
        return when (id) {
            0 -> BaseSendFragment.`$r8$lambda$Tz3MNYVDCQU_O1oWnULCGDVSOUs`(fragment as BaseSendFragment)
            else -> VerifyStakingFragment.`$r8$lambda$bDPgAX9oFNhfjwUMe8iiw6yzV7g`(fragment as VerifyStakingFragment)
        }
    }
}
