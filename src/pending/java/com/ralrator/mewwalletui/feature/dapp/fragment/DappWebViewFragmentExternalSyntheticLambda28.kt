/*
 * Forwards one value to a static handler chosen by classId: 0 treats it as a Long for a
 * DappWebViewFragment, anything else as a nullable Failure for a VerifyNftViewModel.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda28(target: Any, classId: Int) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val target: Any = target

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // The non-null Long cast means a null value fails here, while the other branch accepts
            // null.
            0 -> DappWebViewFragment.`$r8$lambda$13ew5AxOJXCCOzwNqZqSPw13fKI`(target as DappWebViewFragment, value as Long)
            else -> VerifyNftViewModel.`$r8$lambda$kDkmF4pAJv_2n5Zhp1V4s9vPYlU`(target as VerifyNftViewModel, value as Failure?)
        }
    }
}
