/*
 * Adapts WalletFragment.onBalancesUpdated to a one-argument function, passing the changed flag
 * through as received.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation

@Suppress("unused")
internal class WalletFragmentBalanceListener(
    private val receiver: WalletFragment
) : kotlin.Function1<Boolean, kotlin.Unit> {
    override fun invoke(changed: Boolean) = receiver.onBalancesUpdated(changed)
}
