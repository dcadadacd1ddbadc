/*
 * Exposes onSwitchEthereumChain as a two-argument reference bound to a DappWebViewFragment,
 * passing the Long and the BigInteger through in the same order.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import java.math.BigInteger
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSwitchEthereumChainReference(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, DappWebViewFragment::class.java, "onSwitchEthereumChain",
    "onSwitchEthereumChain(JLjava/math/BigInteger;)V", 0
), Function2<Long, BigInteger, Any?> {

    /**
     * Neither argument is nullable here.
     */
    override fun invoke(chainId: Long, chain: BigInteger) {
        (receiver as DappWebViewFragment).onSwitchEthereumChain(chainId, chain)
    }
}
