/*
 * Callback that calls the fragment's showBuyEther when invoked, taking no arguments.
 */
package com.ralrator.mewwalletui.feature.main.fragment

internal class MainWalletFragmentOnGasPriceLoadedFunction (
    private val fragment: MainWalletFragment
):  Function0<Unit> {
    override operator fun invoke() {
        with(fragment) {
            showBuyEther()
        }
    }
}
