/*
 * Binds a view model and a fixed index so that a later list result reaches onList along with both.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import kotlin.jvm.functions.Function1

class DappWebViewViewModelExternalSyntheticLambda28(@JvmField val index: Int, @JvmField val viewModel: DappWebViewViewModel) :
    Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? = DappWebViewViewModel.onList(viewModel, index, p0 as List<Any?>)
  
}
