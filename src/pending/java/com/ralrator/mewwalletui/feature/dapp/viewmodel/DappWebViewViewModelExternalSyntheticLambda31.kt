/*
 * Forwards a value to one of two handlers chosen by the stored integer. The web view model
 * receives a list, and the purchase history view model receives a single Swap.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda31(@JvmField val target: AnalyticsViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 takes the list branch and any other value takes the Swap branch. The argument type a
     * caller must supply therefore depends on classId.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onSwapList( target as DappWebViewViewModel, p0 as List<*>)
      
      else -> PurchaseHistoryViewModel.onSwap( target as PurchaseHistoryViewModel, p0 as Swap)
      
    }
  
}
