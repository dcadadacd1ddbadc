/*
 * Wraps a fragment as a no-argument callback that calls its showBuyEtherDialog.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

internal class ShowBuyEtherDialogForFeeReference(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.showBuyEtherDialog()
    }
}
