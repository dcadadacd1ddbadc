package com.ralrator.mewwalletui.feature.exchange.fragment

/**
 * Does the same as ShowBuyEtherDialogForFeeReference and opens the buy-ether dialog.
 */
internal class ShowBuyEtherDialogForAmountReference(private val receiver: BaseBestOfferFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.showBuyEtherDialog()
    }
}
