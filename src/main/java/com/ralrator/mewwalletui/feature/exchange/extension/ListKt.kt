/*
 * Keeps only trades whose provider is supported, ordered by toAmount from largest to smallest. A
 * null list yields an empty list.
 */
package com.ralrator.mewwalletui.feature.exchange.extension

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletui.feature.exchange.util.isSupportedProvider

fun List<SwapTrade>?.getSupportedTradesSortedByAmount() = this
    ?.filter { it.provider.isSupportedProvider() }
    ?.sortedByDescending { it.toAmount }
    ?: emptyList()
