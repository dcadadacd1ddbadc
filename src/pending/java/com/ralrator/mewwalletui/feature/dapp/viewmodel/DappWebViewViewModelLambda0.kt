/*
 * Adapts one of three callbacks to a single Function1 that takes and returns Any?. It picks the
 * target method by classId and casts both the held model and the incoming value to the types that
 * method takes.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda0(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Any classId other than 0 or 1 falls to the swap branch, so classId 5 calls onSwapEither1. A
     * model or value of the wrong type throws ClassCastException before the handler runs, and a
     * null value also fails its cast.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onFailure1(model as DappWebViewViewModel, value as Failure)
        1 -> VerifyStakingViewModel.onStakingEither1(model as VerifyStakingViewModel, value as Either<*, *>)
        else -> NewSwapViewModel.onSwapEither1(model as NewSwapViewModel, value as Either<*, *>)
    }
}
