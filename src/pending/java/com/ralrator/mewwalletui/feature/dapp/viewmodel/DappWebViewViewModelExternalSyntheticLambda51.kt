/*
 * Passes an Either straight to a static handler, and it has no fields, so it keeps no state
 * between calls.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Either

import kotlin.jvm.functions.Function1

class DappWebViewViewModelExternalSyntheticLambda51 : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = DappWebViewViewModel.onEitherFinal(p0 as Either<*, *>)
  
}
