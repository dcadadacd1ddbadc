/*
 * A stored balance of one account in one vault contract, with symbol, icon, price, amount, profit
 * and decimals. It can be built straight from a YearnBalance.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.api.yearn.YearnBalance
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal

data class EntityYearnBalance(
    val accountAddress: Address,
    val contractAddress: Address,
    val symbol: String,
    val icon: String,
    val price: BigDecimal,
    val amount: BigDecimal,
    val profit: BigDecimal,
    val decimals: Int
) {
    var id: Long = 0

    /**
     * Takes the contract, symbol, icon, price, amount, profit and decimals from balance, in the
     * primary constructor's order.
     */
    constructor(accountAddress: Address, balance: YearnBalance) : this(
        accountAddress,
        balance.contractAddress,
        balance.symbol,
        balance.icon,
        balance.price,
        balance.amount,
        balance.profit,
        balance.decimals
    )
}
