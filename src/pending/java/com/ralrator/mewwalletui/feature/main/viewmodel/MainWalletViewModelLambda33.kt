/*
 * Casts its argument to Failure and passes it to a static main wallet handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure

internal class MainWalletViewModelLambda33 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onFailure7(p1 as Failure)
}
