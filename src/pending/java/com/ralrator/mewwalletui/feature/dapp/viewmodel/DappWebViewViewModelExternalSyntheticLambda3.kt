/*
 * Forwards a callback value to one of two handlers chosen by the stored integer. The web view
 * model receives a Boolean, and the manage-details view model receives a BaseInteractor.None.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import androidx.lifecycle.AndroidViewModel

import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.manage.viewmodel.ManageDetailsViewModel

import kotlin.jvm.functions.Function1

// Dispatches to the lambda body selected by classId.
class DappWebViewViewModelExternalSyntheticLambda3(@JvmField val target: AndroidViewModel, @JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * 0 selects the Boolean branch, and any other value selects the None branch.
     */
    override fun invoke(p0: Any?): Any? = when(classId) {
      0 -> DappWebViewViewModel.onBoolean( target as DappWebViewViewModel, p0 as Boolean)
      
      else -> ManageDetailsViewModel.onNone( target as ManageDetailsViewModel, p0 as BaseInteractor.None)
      
    }
  
}
