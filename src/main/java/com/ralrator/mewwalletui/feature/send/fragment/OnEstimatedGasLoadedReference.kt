/*
 * Wraps BaseSendFragment.onEstimatedGasLoaded as a (BigInteger?) -> Unit callback that holds the
 * fragment.
 */
package com.ralrator.mewwalletui.feature.send.fragment

import java.math.BigInteger

class OnEstimatedGasLoadedReference(private val fragment: BaseSendFragment) : (BigInteger?) -> Unit {

    /**
     * A null estimate reaches onEstimatedGasLoaded unchanged.
     */
    override fun invoke(estimatedGas: BigInteger?) {
        fragment.onEstimatedGasLoaded(estimatedGas)
    }
}
