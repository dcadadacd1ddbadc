/*
 * Forwards a nullable favorites flag to the fragment's favorites handler, null included.
 */
package com.ralrator.mewwalletui.feature.market.fragment

internal class BaseTokenFragmentOnTokenInMarketFavorites(private val receiver: BaseTokenFragment) :
        (Boolean?) -> Unit {

    override fun invoke(inFavorites: Boolean?) =
            receiver.onTokenInMarketFavorites(inFavorites)
}
