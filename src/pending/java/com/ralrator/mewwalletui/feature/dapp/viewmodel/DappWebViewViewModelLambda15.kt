/*
 * Pairs a stored model with a later value and routes both to one of two static handlers chosen by
 * classId.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda15(
    val model: AnalyticsViewModel,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * For id 0 the value must be a Boolean, and for every other id it must be a Failure. A
     * mismatch throws ClassCastException instead of reaching a handler.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onBoolean2(model as DappWebViewViewModel, value as Boolean)
        else -> VerifyStakingViewModel.onStakingFailure2(model as VerifyStakingViewModel, value as Failure)
    }
}
