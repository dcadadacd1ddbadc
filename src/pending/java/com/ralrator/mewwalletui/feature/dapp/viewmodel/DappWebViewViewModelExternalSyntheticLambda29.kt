/*
 * Forwards an Either result to one of two handlers chosen by the stored integer. The stored target
 * is cast to the matching view model type.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda29(@JvmField val target: AnalyticsViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * Only 0 reaches the first handler and every other value goes to the second. The
     * Either<Failure, Unit> cast checks only that the value is an Either, because generic
     * arguments are erased at runtime.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onEitherLog( target as DappWebViewViewModel, p0 as Either<*, *>)
      
      else -> PurchaseHistoryViewModel.onEitherLog( target as PurchaseHistoryViewModel, p0 as Either<Failure, Unit>)
      
    }
  
}
