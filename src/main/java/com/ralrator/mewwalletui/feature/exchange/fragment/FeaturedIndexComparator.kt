/*
 * Orders swap token descriptions by featuredIndex in ascending order, so lower indexes sort first,
 * using compareValues.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.database.SwapTokenDescription

class FeaturedIndexComparator : Comparator<SwapTokenDescription> {

    override fun compare(token1: SwapTokenDescription, token2: SwapTokenDescription): Int {
        return compareValues(token1.featuredIndex, token2.featuredIndex)
    }
}
