/*
 * Turns the held model and a later value into a call to one of two static handlers, picked by
 * classId.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda11(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Id 0 needs a DappWebViewViewModel model and a List value. Any other id needs a
     * VerifyStakingViewModel model and a Boolean, otherwise the cast throws.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onList1(model as DappWebViewViewModel, value as List<*>)
        else -> VerifyStakingViewModel.onStakingBoolean(model as VerifyStakingViewModel, value as Boolean)
    }
}
