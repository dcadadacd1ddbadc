/*
 * Holds a model and a classId and passes each incoming value to one of three static handlers, each
 * receiving the model cast to its own type.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda24(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Ids 0 and 1 cast value to Either, while any other id casts it to Failure, so no single value
     * type serves every route. A mismatch throws ClassCastException.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onEither3(model as DappWebViewViewModel, value as Either<*, *>)
        1 -> YearnBalancesViewModel.onYearnEither3(model as YearnBalancesViewModel, value as Either<*, *>)
        else -> PurchaseHistoryViewModel.onHistoryFailure4(model as PurchaseHistoryViewModel, value as Failure)
    }
}
