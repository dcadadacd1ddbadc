/*
 * Maps a trade's provider string to the Provider enum by exact constant name, returning null when
 * no constant matches.
 */
package com.ralrator.mewwalletui.feature.exchange.extension

import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletui.feature.exchange.util.SwapProviderHelper

fun SwapTrade.getProvider(): SwapProviderHelper.Provider? {
    return try {
        SwapProviderHelper.Provider.valueOf(provider)
    } catch (e: IllegalArgumentException) {
        null
    }
}
