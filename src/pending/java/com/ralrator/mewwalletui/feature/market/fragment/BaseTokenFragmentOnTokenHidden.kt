/*
 * Forwards a nullable hidden flag to the fragment's token hidden handler.
 */
package com.ralrator.mewwalletui.feature.market.fragment

internal class BaseTokenFragmentOnTokenHidden(private val receiver: BaseTokenFragment) :
        (Boolean?) -> Unit {

    override fun invoke(hidden: Boolean?) = receiver.onTokenHidden(hidden)
}
