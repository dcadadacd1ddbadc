/*
 * Holds the fields of a dapp's transaction request and builds a legacy transaction from them, with
 * the sender supplied by the caller.
 */
package com.ralrator.mewwalletui.feature.dapp.data

import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.hexToByteArray
import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import java.math.BigInteger

class DappTransaction(
    val address: Address?,
    val extra: Any?,
    val value: BigInteger,
    val gasPrice: BigInteger,
    val gasLimit: BigInteger,
    val nonce: BigInteger,
    val payload: String?,
    val callbackId: Long
) {
    /**
     * A null payload becomes empty data, and the chain id is read from persisted preferences on
     * every call.
     */
    fun toTransaction(addressFrom: Address?): LegacyTransaction {
        return LegacyTransaction(
            nonce,
            gasPrice,
            gasLimit,
            address,
            value,
            payload?.hexToByteArray() ?: byteArrayOf(),
            addressFrom,
            null,
            BigInteger.valueOf(Preferences.persistent.blockchain.chainId.toLong())
        )
    }
}
