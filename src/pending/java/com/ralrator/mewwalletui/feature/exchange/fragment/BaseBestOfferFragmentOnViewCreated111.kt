/*
 * Wraps a fragment as a no-argument callback that also calls its loadNonce.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

internal class BaseBestOfferFragmentOnViewCreated111(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.loadNonce()
    }
}
