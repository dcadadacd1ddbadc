/*
 * Casts its argument to Failure and forwards it to another static main wallet handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure

internal class MainWalletViewModelLambda52 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onFailure15(p1 as Failure)
}
