package com.ralrator.mewwalletui.feature.exchange.fragment

/**
 * Does the same as CheckBalance1 and opens the buy-ether dialog.
 */
internal class BaseBestOfferFragmentCheckBalance2(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.showBuyEtherDialog()
    }
}
