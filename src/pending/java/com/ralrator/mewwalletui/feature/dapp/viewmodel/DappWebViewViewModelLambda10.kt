/*
 * Routes a value, with no stored receiver, to one of two static handlers picked by classId,
 * casting it to Failure or Either first.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda10(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Only 0 selects the Failure handler; any other id, such as 1 or -1, goes to onHistoryEither2.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onFailure2(value as Failure)
        else -> PurchaseHistoryViewModel.onHistoryEither2(value as Either<*, *>)
    }
}
