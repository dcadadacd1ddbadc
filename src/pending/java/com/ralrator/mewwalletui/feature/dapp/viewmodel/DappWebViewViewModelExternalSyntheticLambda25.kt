/*
 * Adapts a one-argument callback to one of three handlers, chosen by the integer fixed at
 * construction. invoke casts the stored target and the incoming value to the types that handler
 * expects, and returns its result.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda25(@JvmField val target: AnalyticsViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * Only 0 and 1 have their own branches, so 2 or -1 both reach the banner handler. A target or
     * argument of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onEitherLoaded( target as DappWebViewViewModel, p0 as Either<*, *>)
      
      1 -> YearnBalancesViewModel.onEither( target as YearnBalancesViewModel, p0 as Either<*, *>)
      
      else -> PurchaseHistoryViewModel.onBanner( target as PurchaseHistoryViewModel, p0 as BannerType)
      
    }
  
}
