/*
 * Dispatches a value and a stored target to one of four static handlers based on classId, which is
 * fixed when the object is built.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda21(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * Ids 0 to 2 are explicit; every other id, such as 3, treats target as
     * PurchaseHistoryViewModel and value as Failure.
     */
    override fun invoke(value: Any?) = when (classId) {
        0 -> DappWebViewViewModel.onFailure8(target as DappWebViewViewModel, value as Failure)
        // value is passed on without a cast here, so this branch checks only the target's type,
        // not the value's.
        1 -> ActiveBridgesFragment.onBridgeResult(target as ActiveBridgesFragment, value)
        2 -> YearnBalancesViewModel.onYearnFailure2(target as YearnBalancesViewModel, value as Failure)
        else -> PurchaseHistoryViewModel.onHistoryFailure3(target as PurchaseHistoryViewModel, value as Failure)
    }
}
