/*
 * Sends one nullable value to a static handler chosen by classId: 0 reads it as a byte array for a
 * DappWebViewFragment, any other id as an Either for a VerifyNftViewModel.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda32(target: Any, classId: Int) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val target: Any = target

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // A target of the wrong type for the chosen branch throws ClassCastException.
            0 -> DappWebViewFragment.`$r8$lambda$F_tsKempiMy9TarmuzupT_fqPvI`(target as DappWebViewFragment, value as ByteArray?)
            else -> VerifyNftViewModel.`$r8$lambda$VMaOaRDDl9S57aMWaw2ibcONm8M`(target as VerifyNftViewModel, value as Either<*, *>?)
        }
    }
}
