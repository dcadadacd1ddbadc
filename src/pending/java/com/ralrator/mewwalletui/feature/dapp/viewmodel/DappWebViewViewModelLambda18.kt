/*
 * Routes a value and a stored target to one of three static handlers selected by classId, casting
 * each to the types that handler declares.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda18(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * A List goes to the dapp model for id 0, an Either to the staking model for id 1, and a
     * Boolean to the accounts fragment for any other id.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onList3(target as DappWebViewViewModel, value as List<*>)
        1 -> VerifyStakingViewModel.onStakingEither3(target as VerifyStakingViewModel, value as Either<*, *>)
        else -> ManageAccountsFragment.onAccountsBoolean(target as ManageAccountsFragment, value as Boolean)
    }
}
