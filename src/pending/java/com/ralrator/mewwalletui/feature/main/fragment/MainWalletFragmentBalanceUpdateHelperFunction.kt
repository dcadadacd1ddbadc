/*
 * Callback object that passes its isAfterManageWallets flag straight to the fragment's
 * onBalancesUpdated.
 */
package com.ralrator.mewwalletui.feature.main.fragment

internal class MainWalletFragmentBalanceUpdateHelperFunction (
    private val fragment: MainWalletFragment
):  Function1<Boolean, Unit> {
    override operator fun invoke(isAfterManageWallets: Boolean) {
        with(fragment) {
            onBalancesUpdated(isAfterManageWallets)
        }
    }
}
