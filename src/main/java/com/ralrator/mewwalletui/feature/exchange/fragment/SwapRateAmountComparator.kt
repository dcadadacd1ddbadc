/*
 * Orders swap rates by amount, smallest first, using compareValues on each rate's amount.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

import com.ralrator.mewwalletbl.data.api.swap.SwapRate

class SwapRateAmountComparator : Comparator<SwapRate> {

    override fun compare(rate1: SwapRate, rate2: SwapRate): Int {
        return compareValues(rate1.amount, rate2.amount)
    }
}
