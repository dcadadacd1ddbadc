/*
 * Dispatches one value by classId to one of three static handlers, casting target and value to the
 * types that branch expects and returning the handler's result.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda30(target: Any, classId: Int) : Function1<Any?, Any?> {
    /**
     * Any value other than 0 or 1 falls to the VerifyNftViewModel branch.
     */
    @JvmField val classId: Int = classId
    @JvmField val target: Any = target

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // Branch 0 needs a non-null Long, so null fails the cast; branches 1 and 2 take
            // nullable MarketAssetAction and Failure values.
            0 -> DappWebViewFragment.`$r8$lambda$HuMZKVNw0uoDPJEPBETkmrRhB_Y`(target as DappWebViewFragment, value as Long)
            1 -> AccountDetailsFragment.`$r8$lambda$S91UyeDHh89rgndWlW6FncPB84k`(target as AccountDetailsFragment, value as MarketAssetAction?)
            else -> VerifyNftViewModel.`$r8$lambda$esQ26aPjXsjgzH1jlJkH8yb93gI`(target as VerifyNftViewModel, value as Failure?)
        }
    }
}
