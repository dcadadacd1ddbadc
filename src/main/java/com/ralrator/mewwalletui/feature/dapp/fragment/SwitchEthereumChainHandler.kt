/*
 * Implements a two-argument function type, passing protocolId and a BigInteger chainId straight to
 * the fragment's onSwitchEthereumChain.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

import java.math.BigInteger

internal class SwitchEthereumChainHandler(
    private val dappWebViewFragment: DappWebViewFragment
) : (Long, BigInteger) -> Unit {

    override fun invoke(protocolId: Long, chainId: BigInteger) {
        dappWebViewFragment.onSwitchEthereumChain(protocolId, chainId)
    }
}
