/*
 * A stored swap row that refers to its token descriptions and accounts by id, with amounts,
 * chains, both transaction hashes and a status.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

data class EntitySwap(
    val txHash: String?,
    val createTime: Date,
    val updateTime: Date,
    val fromDescriptionId: Long,
    val toDescriptionId: Long,
    val fromAmount: BigDecimal,
    val toAmount: BigDecimal,
    val accountId: Long,
    val toAddress: Address,
    val dex: String,
    val status: TransactionStatus,
    val blockchain: Blockchain,
    val uuid: String,
    val requestId: String,
    val toChain: Blockchain,
    val toAccountId: Long,
    val toTxHash: String
) {
    /**
     * It is declared in the body, so it starts at 0 and is left out of equals, hashCode, toString
     * and copy.
     */
    var id: Long = 0
}
