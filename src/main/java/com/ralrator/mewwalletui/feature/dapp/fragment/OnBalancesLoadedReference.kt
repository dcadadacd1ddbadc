/*
 * Wraps a DappWebViewFragment receiver as a Function1 reference to its onBalancesLoaded method,
 * forwarding each nullable balance list unchanged.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnBalancesLoadedReference(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, DappWebViewFragment::class.java, "onBalancesLoaded", "onBalancesLoaded(Ljava/util/List;)V", 0
), Function1<List<ExtBalanceInfo>?, Any?> {

    /**
     * A receiver that is not a DappWebViewFragment fails the cast here.
     */
    override fun invoke(extBalanceInfo: List<ExtBalanceInfo>?) {
        (receiver as DappWebViewFragment).onBalancesLoaded(extBalanceInfo)
    }
}
