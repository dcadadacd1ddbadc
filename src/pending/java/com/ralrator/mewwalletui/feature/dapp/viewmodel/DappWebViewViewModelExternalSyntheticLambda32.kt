/*
 * Sends a Failure to one of two static handlers chosen by the stored integer. No target object is
 * held, so neither branch receives one.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnBalancesViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda32(@JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 selects the first handler, and all other values select the second.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onFailureDetails(p0 as Failure)
      
      else -> YearnBalancesViewModel.onFailure(p0 as Failure)
      
    }
  
}
