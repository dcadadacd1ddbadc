/*
 * Routes one value to one of four handlers chosen by the stored integer, and each handler gets the
 * stored target cast to its own view model type. The expected arguments are a BigInteger, a List,
 * an Either or a Failure.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import androidx.lifecycle.AndroidViewModel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.BaseManageViewModel

import java.math.BigInteger

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda35(@JvmField val target: AndroidViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 through 2 pick explicit branches, and anything else, for instance 3 or -1, goes to the
     * Failure handler on BaseManageViewModel. A wrong target or argument type throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onBigInteger( target as DappWebViewViewModel, p0 as BigInteger)
      
      1 -> YearnBalancesViewModel.onListLoaded( target as YearnBalancesViewModel, p0 as List<*>)
      
      2 -> PurchaseHistoryViewModel.onEitherLoaded( target as PurchaseHistoryViewModel, p0 as Either<*, *>)
      
      else -> BaseManageViewModel.onFailure( target as BaseManageViewModel, p0 as Failure)
      
    }
  
}
