/*
 * Forwards its argument, cast to Either, to a static main wallet handler with no target.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either

internal class MainWalletViewModelLambda56 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onEitherResult17(p1 as Either<Any, Any>)
}
