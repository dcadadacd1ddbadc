/*
 * Forwards a possibly null account address, unchanged, to the fragment's onMainAccountRetrieved
 * each time.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletkit.bip.bip44.Address

class MainAccountRetrievedHandler(private val receiver: MainWalletFragment): (Address?) -> Unit {
    override fun invoke(account: Address?) {
        receiver.onMainAccountRetrieved(account)
    }
}
