/*
 * Forwards a single untyped argument to one of two static handlers, passing the stored target cast
 * to the view model type that handler expects.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketInfoModel

internal class MainWalletViewModelLambda0(
    private val target: AnalyticsViewModel,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Id 0 selects the main wallet handler; any other id selects the market branch.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> MainWalletViewModel.onEitherResult1(target as MainWalletViewModel, p1 as Either<Any, Any>)
        else -> MarketInfoModel.onEitherResult22(target as MarketInfoModel, p1 as Either<Any, Any>)
    }
}
