/*
 * Hands each scan result, unchanged, to the fragment's onScanResult, without inspecting the
 * scanned content.
 */
package com.ralrator.mewwalletui.feature.main.fragment

import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment

class ScanResultHandler(private val receiver: MainWalletFragment): (ScanFragment.Result) -> Unit {
    override fun invoke(data: ScanFragment.Result) {
        receiver.onScanResult(data)
    }
}
