/*
 * Forwards an Either whose second type is ResponseBody to a static main wallet handler; the type
 * arguments are not checked at the cast.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Either
import okhttp3.ResponseBody

internal class MainWalletViewModelLambda42 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        MainWalletViewModel.onEitherResult10(p1 as Either<Any, ResponseBody>)
}
