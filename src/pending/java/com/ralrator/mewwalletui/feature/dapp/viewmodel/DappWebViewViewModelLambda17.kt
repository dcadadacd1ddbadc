/*
 * Holds a target and a classId, and on each invoke forwards the value to one of three static
 * handlers: two on view models and one on a fragment taking a Bundle.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import android.os.Bundle
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda17(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * classId 0 expects a Failure and 1 an Either. Any other id, for example 2 or 9, expects a
     * Bundle delivered to ManageAccountsFragment, and target is cast the same way.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onFailure5(target as DappWebViewViewModel, value as Failure)
        1 -> VerifyStakingViewModel.onStakingEither2(target as VerifyStakingViewModel, value as Either<*, *>)
        else -> ManageAccountsFragment.onAccountsBundle(target as ManageAccountsFragment, value as Bundle)
    }
}
