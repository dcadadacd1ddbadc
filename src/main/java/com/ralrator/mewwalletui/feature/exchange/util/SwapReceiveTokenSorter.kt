/*
 * Orders swap receive tokens by whether the user holds a balance for their contract, ranking held
 * ones by balance value.
 */
package com.ralrator.mewwalletui.feature.exchange.util

import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Locale

object SwapReceiveTokenSorter {
    // tokens without a balance keep their order and come first, followed by held tokens:
    // native coin first, then highest value -> lowest value (if equal -> by name)
    fun sort(tokens: List<SwapTokenDescription>, assets: List<BalanceInfo>): List<SwapTokenDescription> {
        // If two balances share a contract, the later one in assets is the one kept in the map.
        val assetsByContract = assets.associateBy { it.contract }
        // partition keeps the original relative order within both lists.
        val (tokensWithAssets, tokensWithoutAssets) = tokens.partition { it.contractAddress in assetsByContract }
        val sortedTokensWithoutAssets = tokensWithoutAssets
        val sortedTokensWithAssets = tokensWithAssets.sortedWith(amountComparator(assetsByContract))
        return sortedTokensWithoutAssets + sortedTokensWithAssets
    }

    private fun amountComparator(assetsByContract: Map<Address, BalanceInfo>) = Comparator<SwapTokenDescription> { lhs, rhs ->
        when {
            // A default contract sorts ahead of the other token, and lhs is checked first.
            lhs.contractAddress.isDefault() -> -1
            rhs.contractAddress.isDefault() -> 1
            else -> {
                val lhsAmount = assetsByContract[lhs.contractAddress]?.totalAmount ?: BigDecimal.ZERO
                val rhsAmount = assetsByContract[rhs.contractAddress]?.totalAmount ?: BigDecimal.ZERO
                // The reversed comparison gives descending value: 2 units at price 10 (20) against
                // 5 units at price 5 (25) puts the second token first.
                val comparison = rhsAmount.compareTo(lhsAmount)
                if (comparison != 0) {
                    comparison
                } else {
                    // Equal values fall back to case-insensitive name order using Locale.US.
                    lhs.name.lowercase(Locale.US).compareTo(rhs.name.lowercase(Locale.US))
                }
            }
        }
    }

    /**
     * Value is balance times price; for example, 3 × 1.5 = 4.5.
     */
    private val BalanceInfo.totalAmount: BigDecimal
        get() = balance * price
}
