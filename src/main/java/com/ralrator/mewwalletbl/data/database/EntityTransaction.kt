/*
 * A stored transfer that refers to its account, both recipients and token description by id, with
 * amount, status, time, hash, nonce and chain.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

data class EntityTransaction(
    val accountId: Long,
    val fromRecipientId: Long,
    val toRecipientId: Long,
    val tokenDescriptionId: Long,
    val amount: BigDecimal,
    val status: TransactionStatus,
    val timestamp: Date,
    val txHash: String,
    val nonce: BigInteger,
    val blockchain: Blockchain
) {
    /**
     * It is declared in the body, so equals and hashCode ignore it.
     */
    var id: Long = 0
}
