/*
 * Passes each ScanFragment.Result to WalletFragment.onScanResult; null results reach that handler
 * too, so it decides what a missing scan means.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment

@Suppress("unused")
internal class WalletFragmentScanListener(
    private val receiver: WalletFragment
) : kotlin.Function1<ScanFragment.Result?, kotlin.Unit> {
    override fun invoke(result: ScanFragment.Result?) = receiver.onScanResult(result)
}
