/*
 * When invoked, relays a pair of two Booleans unchanged to the fragment's onFavoriteChecked.
 */
package com.ralrator.mewwalletui.feature.dapp.fragment

internal class FavoriteCheckedHandler(
    val dappWebViewFragment: DappWebViewFragment
) : (Pair<Boolean, Boolean>) -> Unit {

    override fun invoke(values: Pair<Boolean, Boolean>) {
        dappWebViewFragment.onFavoriteChecked(values)
    }
}
