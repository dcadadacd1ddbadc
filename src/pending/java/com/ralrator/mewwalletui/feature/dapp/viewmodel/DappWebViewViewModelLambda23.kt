/*
 * Forwards an Either value with the stored model to one of two static handlers chosen by classId.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda23(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Both branches cast value to Either, so only the model cast differs: id 0 needs a
     * DappWebViewViewModel and any other id a YearnBalancesViewModel.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onEither2(model as DappWebViewViewModel, value as Either<*, *>)
        else -> YearnBalancesViewModel.onYearnEither2(model as YearnBalancesViewModel, value as Either<*, *>)
    }
}
