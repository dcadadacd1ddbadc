/*
 * Routes one callback value to one of four handlers chosen by the stored integer, casting the
 * stored target to each handler's view model type. Each branch expects a different argument: a
 * Boolean, a List, an Either or a BaseInteractor.None.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import androidx.lifecycle.AndroidViewModel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.BaseManageViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda33(@JvmField val target: AndroidViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0, 1 and 2 match explicit branches, while 3 and every other value, such as 7, fall to the
     * BaseManageViewModel branch. A wrong target or argument type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onBooleanResult( target as DappWebViewViewModel, p0 as Boolean)
      
      1 -> YearnBalancesViewModel.onList( target as YearnBalancesViewModel, p0 as List<*>)
      
      2 -> PurchaseHistoryViewModel.onEitherResult( target as PurchaseHistoryViewModel, p0 as Either<*, *>)
      
      else -> BaseManageViewModel.onNone( target as BaseManageViewModel, p0 as BaseInteractor.None)
      
    }
  
}
