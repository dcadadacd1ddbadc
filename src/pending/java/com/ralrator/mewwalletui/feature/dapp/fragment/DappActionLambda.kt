/*
 * Adapts a byte-array callback into a call to DappWebViewFragment.completeTransactionSign. The
 * captured fragment, chain id, listener and wrapper are forwarded together with the received
 * bytes.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

class DappActionLambda(
    private val receiver: DappWebViewFragment,
    private val chainId: Long?,
    private val signBase64Listener: (Any?) -> Any?,
    private val wrapper: (Any?) -> Any?
) : Function1<ByteArray?, Any?> {
    override fun invoke(it: ByteArray?): Any? {
        return DappWebViewFragment.completeTransactionSign(this.receiver, this.chainId, this.signBase64Listener, this.wrapper, it)
    }
}
