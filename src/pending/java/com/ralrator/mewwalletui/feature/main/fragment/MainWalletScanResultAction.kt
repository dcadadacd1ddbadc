/*
 * Holds a scan result and, when invoked, either shows the buy-ether flow or opens recipient
 * selection.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment

class MainWalletScanResultAction(private val result: ScanFragment.Result, private val fragment: MainWalletFragment): () -> Unit {
    override fun invoke() {
        // A null qrCodeContent routes to showBuyEther; otherwise the account address, name and
        // content go to ChooseRecipientFragment.
        if (result.qrCodeContent == null) {
            fragment.showBuyEther()
        } else {
            fragment.parent.openFragment(ChooseRecipientFragment.newInstance(result.accountAddress, result.accountName, null, result.qrCodeContent))
        }
    }
}
