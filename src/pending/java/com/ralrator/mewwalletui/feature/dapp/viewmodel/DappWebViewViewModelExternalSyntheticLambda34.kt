/*
 * Forwards a result to one of three handlers chosen by the stored integer. The web view model
 * receives a Failure, and the purchase history and base manage view models each receive an Either.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import androidx.lifecycle.AndroidViewModel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.BaseManageViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda34(@JvmField val target: AndroidViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 and 1 are explicit and any other value reaches the last branch. The Either<Failure, Unit>
     * cast checks only that the value is an Either, since generic arguments are erased.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onFailureResult( target as DappWebViewViewModel, p0 as Failure)
      
      1 -> PurchaseHistoryViewModel.onEither( target as PurchaseHistoryViewModel, p0 as Either<Failure, Unit>)
      
      else -> BaseManageViewModel.onEither( target as BaseManageViewModel, p0 as Either<*, *>)
      
    }
  
}
