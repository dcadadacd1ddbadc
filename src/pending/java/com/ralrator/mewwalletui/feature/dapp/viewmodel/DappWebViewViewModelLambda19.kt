/*
 * Casts its single argument to Failure and passes it on to DappWebViewViewModel.onFailure6,
 * returning that result.
 */
package com.ralrator.mewwalletui.feature.dapp.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure
import kotlin.jvm.functions.Function1

class DappWebViewViewModelLambda19 : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = DappWebViewViewModel.onFailure6(value as Failure)
}
