/*
 * Exposes the fragment's tokens loaded handler as a function of a nullable SwapTokenDescription,
 * and forwards each value unchanged.
 */
package com.ralrator.mewwalletui.feature.market.fragment

import com.ralrator.mewwalletbl.data.database.SwapTokenDescription

internal class BaseTokenFragmentOnTokensLoaded(private val receiver: BaseTokenFragment): (SwapTokenDescription?) -> Unit {
    override fun invoke(p1: SwapTokenDescription?) = receiver.onTokensLoaded(p1)
}
