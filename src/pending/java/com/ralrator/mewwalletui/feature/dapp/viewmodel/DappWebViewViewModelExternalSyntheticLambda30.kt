/*
 * Passes a Failure straight to a static handler, and it holds no fields, so every instance behaves
 * the same.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure

import kotlin.jvm.functions.Function1

class DappWebViewViewModelExternalSyntheticLambda30 : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = DappWebViewViewModel.onFailure(p0 as Failure)
  
}
