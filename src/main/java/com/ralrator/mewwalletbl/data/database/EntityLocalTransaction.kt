/*
 * Stores a transaction the wallet built, in plain columns: hash, nonce, parties, value, hex input,
 * gas limit and fees. The secondary constructor maps a kit Transaction onto these columns and
 * writes zero for the fee fields its type lacks.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import java.math.BigInteger

/**
 * The fee columns are never null: a legacy row has zero maxFeePerGas and maxPriorityFeePerGas, and
 * an EIP-1559 row has zero gasPrice. signedTx stays null for an unsigned transaction, and
 * wasResend starts at 0.
 */
data class EntityLocalTransaction(
    val hash: String,
    val nonce: BigInteger,
    val from: Address,
    val to: Address,
    val value: BigInteger,
    val input: String,
    val gas: BigInteger,
    val gasPrice: BigInteger,
    val maxFeePerGas: BigInteger,
    val maxPriorityFeePerGas: BigInteger,
    val signedTx: String?,
    val wasResend: Int
) {
    /**
     * Not part of equals or copy; starts at 0.
     */
    var id: Long = 0

    /** The row for a transaction just sent: fee fields from its legacy or EIP-1559 form, signedTx only when signed. */
    constructor(hash: String, transaction: Transaction) : this(
        hash, transaction.nonce, transaction.from ?: Address(""), transaction.to ?: Address(""), transaction.value,
        transaction.data.toHexString().addHexPrefix(), transaction.gasLimit,
        (transaction as? LegacyTransaction)?.gasPrice ?: BigInteger.ZERO,
        (transaction as? Eip1559Transaction)?.maxFeePerGas ?: BigInteger.ZERO,
        (transaction as? Eip1559Transaction)?.maxPriorityFeePerGas ?: BigInteger.ZERO,
        transaction.signature?.let { transaction.serialize().toHexString().addHexPrefix() }, 0
    )
}
