/*
 * Forwards a dialog result Bundle to the wallet fragment's onLinkSamsungDialogResult handler, as a
 * function object.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import android.os.Bundle

private class WalletFragmentSamsungResultHandler(
    private val receiver: WalletFragment,
) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        receiver.onLinkSamsungDialogResult(result)
    }
}
