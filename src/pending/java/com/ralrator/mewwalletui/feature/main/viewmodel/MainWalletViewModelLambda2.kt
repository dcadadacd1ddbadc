/*
 * Routes one callback argument either to a main wallet handler as an Either or to a market handler
 * as a Failure, chosen by id.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel

internal class MainWalletViewModelLambda2(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Any id but 0 takes the Failure branch; a target of the other view model type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult2(target as MainWalletViewModel, p1 as Either<Any, Failure>)
        else -> MarketViewModel.onFailure23(target as MarketViewModel, p1 as Failure)
    }
}
