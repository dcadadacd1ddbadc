/*
 * Dispatches a value, together with the stored model, to one of three static handlers chosen by
 * classId at construction.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

/**
 * model is typed as AnalyticsViewModel, but every branch casts it again, so the object passed in
 * must be an instance of the class the chosen classId expects.
 */
class DappWebViewViewModelLambda13(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Ids 0 and 1 are explicit; all others reach the purchase-history branch, which needs a
     * Failure value.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onList2(model as DappWebViewViewModel, value as List<*>)
        1 -> VerifyStakingViewModel.onStakingFailure1(model as VerifyStakingViewModel, value as Failure)
        else -> PurchaseHistoryViewModel.onHistoryFailure1(model as PurchaseHistoryViewModel, value as Failure)
    }
}
