/*
 * Sends a Failure to one of three static handlers picked by classId; no receiver is stored.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda2(
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // The cast happens before the branch, so a non-Failure value throws whatever the classId
        // is.
        val failure = value as Failure
        // Ids other than 0 and 1 fall through to the purchase-history handler.
        return when (classId) {
            0 -> DappWebViewViewModel.onFailure7(failure)
            1 -> YearnBalancesViewModel.onYearnFailure1(failure)
            else -> PurchaseHistoryViewModel.onHistoryFailure2(failure)
        }
    }
}
