/*
 * Sends one nullable value to a static handler chosen by classId: 0 reads it as a String for a
 * DappWebViewFragment, any other id as an Either for a VerifyNftViewModel.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel

/** Shared by several lambdas; [classId] selects which one runs. */
class DappWebViewFragmentExternalSyntheticLambda33(target: Any, classId: Int) : Function1<Any?, Any?> {
    @JvmField val classId: Int = classId
    @JvmField val target: Any = target

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            // Both branches accept null, since each value cast is to a nullable type.
            0 -> DappWebViewFragment.`$r8$lambda$lltRhsMSKHxZbGRz3bUOFFzxjcE`(target as DappWebViewFragment, value as String?)
            else -> VerifyNftViewModel.`$r8$lambda$dEBPfme_dSe0K3V022Daw9ugH94`(target as VerifyNftViewModel, value as Either<*, *>?)
        }
    }
}
