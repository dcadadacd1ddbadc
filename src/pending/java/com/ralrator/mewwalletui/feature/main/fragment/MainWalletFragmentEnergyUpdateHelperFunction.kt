/*
 * Callback that passes the integer it receives to the fragment's onEnergyLoaded unchanged.
 */
package com.ralrator.mewwalletui.feature.main.fragment

internal class MainWalletFragmentEnergyUpdateHelperFunction (
    private val fragment: MainWalletFragment
):  Function1<Int, Unit> {
    override operator fun invoke(it: Int) {
        with(fragment) {
            onEnergyLoaded(it)
        }
    }
}
