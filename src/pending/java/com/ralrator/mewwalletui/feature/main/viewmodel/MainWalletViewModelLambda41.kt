/*
 * Casts its argument to an OkHttp ResponseBody and forwards it to a static main wallet handler.
 */
package com.ralrator.mewwalletui.feature.main.viewmodel

import okhttp3.ResponseBody

internal class MainWalletViewModelLambda41 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MainWalletViewModel.onResponseBody9(p1 as ResponseBody)
}
