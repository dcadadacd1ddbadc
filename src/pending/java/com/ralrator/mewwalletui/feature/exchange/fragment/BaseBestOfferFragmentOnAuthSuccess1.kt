/*
 * Wraps a fragment as a no-argument callback that calls its loadNonce.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

internal class BaseBestOfferFragmentOnAuthSuccess1(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.loadNonce()
    }
}
