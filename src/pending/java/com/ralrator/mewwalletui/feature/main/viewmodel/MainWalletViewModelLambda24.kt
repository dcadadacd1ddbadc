/*
 * Passes its argument unchanged and uncast to a static main wallet handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

internal class MainWalletViewModelLambda24 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onAny3(p1)
}
