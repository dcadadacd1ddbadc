/*
 * Puts four unrelated handlers behind one Function1, so a caller that needs a plain one-argument
 * callback can hold a single object. That object routes each value to a static method, passing the
 * stored target along. The classId set at construction fixes the route for the object's whole
 * life, and the target and value must match that route's types.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.staked.StakedSubmitTransactionResponse
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda1(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Ids 0, 1 and 2 pick fixed handlers. Every other id, negatives included, treats value as an
     * Int for the fragment, so an id of 7 with a Boolean value throws ClassCastException.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onBoolean1(target as DappWebViewViewModel, value as Boolean)
        1 -> VerifyStakingViewModel.onStakingResponse(
            target as VerifyStakingViewModel,
            value as StakedSubmitTransactionResponse
        )
        2 -> PurchaseHistoryViewModel.onHistoryEither1(target as PurchaseHistoryViewModel, value as Either<*, *>)
        else -> ManageAccountsFragment.onAccountsIndex(target as ManageAccountsFragment, value as Int)
    }
}
