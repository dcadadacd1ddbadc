/*
 * One vault position: its contract, symbol, icon, price, amount, profit and decimals.
 */
package com.ralrator.mewwalletbl.data.api.yearn

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

data class YearnBalance(
    val contractAddress: Address,
    val symbol: String,
    val icon: String,
    val price: BigDecimal,
    val amount: BigDecimal,
    val profit: BigDecimal,
    val decimals: Int
)
