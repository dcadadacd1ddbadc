/*
 * Exposes a DappWebViewFragment's onNodeRequestResult as a Function1 over a nullable
 * Long-to-String pair, which is handed unchanged to the bound fragment.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnNodeRequestResultReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, DappWebViewFragment::class.java, "onNodeRequestResult", "onNodeRequestResult(Lkotlin/Pair;)V", 0
), Function1<Pair<Long, String>?, Any?> {

    override fun invoke(pair: Pair<Long, String>?) {
        (receiver as DappWebViewFragment).onNodeRequestResult(pair)
    }
}
