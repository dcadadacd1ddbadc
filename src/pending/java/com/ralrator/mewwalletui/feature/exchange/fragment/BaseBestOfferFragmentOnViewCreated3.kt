/*
 * Wraps a fragment as a no-argument callback that calls its showApproveBottomSheet.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

internal class BaseBestOfferFragmentOnViewCreated3(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.showApproveBottomSheet()
    }
}
