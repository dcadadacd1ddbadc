package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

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
    var id: Long = 0
}
