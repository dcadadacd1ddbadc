/*
 * Exposes a DappWebViewFragment's onFavoriteChecked as a Function1 taking a nullable pair of two
 * Booleans, which is forwarded unchanged to the bound fragment.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFavoriteCheckedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, DappWebViewFragment::class.java, "onFavoriteChecked", "onFavoriteChecked(Lkotlin/Pair;)V", 0
), Function1<Pair<Boolean, Boolean>?, Any?> {

    override fun invoke(pair: Pair<Boolean, Boolean>?) {
        (receiver as DappWebViewFragment).onFavoriteChecked(pair)
    }
}
