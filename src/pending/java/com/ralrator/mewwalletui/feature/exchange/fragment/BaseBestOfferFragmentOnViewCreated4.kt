/*
 * Wraps a fragment as a no-argument callback that calls its onSwappingError.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

internal class BaseBestOfferFragmentOnViewCreated4(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.onSwappingError()
    }
}
