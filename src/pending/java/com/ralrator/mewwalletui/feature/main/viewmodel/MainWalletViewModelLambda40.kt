/*
 * Hands its argument, cast to Failure, to a different static main wallet failure handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import com.ralrator.mewwalletbl.core.api.Failure

internal class MainWalletViewModelLambda40 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onFailure8(p1 as Failure)
}
