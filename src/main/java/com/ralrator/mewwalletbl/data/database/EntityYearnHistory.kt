/*
 * Holds one history record of a YearnType action for an account, with token details, price,
 * amount, time and an optional transaction hash.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.api.yearn.YearnType
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

class EntityYearnHistory(
    val accountAddress: Address,
    val type: YearnType,
    val symbol: String,
    val contractAddress: Address,
    val icon: String,
    val price: BigDecimal,
    val amount: BigDecimal,
    val decimals: Int,
    val timestamp: Date,
    val txHash: String?
) {
    /**
     * Starts at 0 outside the constructor, so a record can be built before it has an id.
     */
    var id: Long = 0
}
