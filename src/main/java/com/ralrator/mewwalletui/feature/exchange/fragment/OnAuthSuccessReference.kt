/*
 * A one-argument function that hands each BaseEncryptHelper it receives to the fragment's
 * onAuthSuccess, unchanged.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.key.BaseEncryptHelper

internal class OnAuthSuccessReference(private val receiver: BaseBestOfferFragment) : Function1<BaseEncryptHelper, Unit> {
    override fun invoke(encryptHelper: BaseEncryptHelper) {
        receiver.onAuthSuccess(encryptHelper)
    }
}
