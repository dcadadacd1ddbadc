/*
 * A no-argument callback that calls the fragment's onScanClicked each time it is invoked.
 */
package com.ralrator.mewwalletui.feature.main.fragment

class ScanClickedAction(private val receiver: MainWalletFragment): () -> Unit {
    override fun invoke() {
        receiver.onScanClicked()
    }
}
