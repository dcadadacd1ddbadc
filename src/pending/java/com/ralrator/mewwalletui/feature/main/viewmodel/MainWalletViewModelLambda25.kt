/*
 * Casts its argument to Either and hands it to a static main wallet handler, with no stored
 * target.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure

internal class MainWalletViewModelLambda25 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onEitherResult4(p1 as Either<Any, Failure>)
}
