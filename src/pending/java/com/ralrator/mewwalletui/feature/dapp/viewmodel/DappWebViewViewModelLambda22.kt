/*
 * Routes a value plus the stored model to one of three static handlers selected by classId,
 * casting both first.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda22(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Id 0 needs a String value. Id 1 and every other id need a List, sent to the yearn or
     * purchase-history model respectively, and the model cast must match the same id.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onString1(model as DappWebViewViewModel, value as String)
        1 -> YearnBalancesViewModel.onYearnList(model as YearnBalancesViewModel, value as List<*>)
        else -> PurchaseHistoryViewModel.onHistoryList(model as PurchaseHistoryViewModel, value as List<*>)
    }
}
