/*
 * Passes the nullable unsigned rent exemption value to WalletFragment.onSolanaRentExemption
 * unchanged.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

@Suppress("unused")
internal class WalletFragmentRentExemptionListener(
    private val receiver: WalletFragment
) : kotlin.Function1<ULong?, kotlin.Unit> {
    override fun invoke(p0: ULong?) = receiver.onSolanaRentExemption(p0)
}
