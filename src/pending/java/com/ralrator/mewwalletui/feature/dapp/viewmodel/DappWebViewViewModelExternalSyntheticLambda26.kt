/*
 * Routes one incoming value to one of three handlers selected by the stored integer, passing along
 * the stored target. The handlers cover two view models that receive an Either and a fragment that
 * receives a BinanceStatus.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda26(@JvmField val target: Any, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 and 1 pick explicit branches, and every other value, negatives included, reaches the last
     * handler. The target is held as Any, so its type is checked only by the cast in the chosen
     * branch.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onEitherReceived( target as DappWebViewViewModel, p0 as Either<*, *>)
      
      1 -> ActiveBridgesFragment.onBinanceStatus( target as ActiveBridgesFragment, p0 as BinanceStatus)
      
      else -> PurchaseHistoryViewModel.onEitherReceived( target as PurchaseHistoryViewModel, p0 as Either<*, *>)
      
    }
  
}
