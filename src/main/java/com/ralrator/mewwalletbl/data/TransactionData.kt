package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import java.math.BigInteger

/**
 * The call data of a contract call read as `function(address, uint256)`: the 4-byte selector, the
 * first argument as a 0x address and the second as a number (a bool for setApprovalForAll).
 */
class TransactionData private constructor(
    val function: String,
    val address: String,
    val amount: BigInteger
) {
    val approved: Boolean
        get() = amount.signum() != 0

    companion object {
        private const val SELECTOR_SIZE = 4
        private const val WORD_SIZE = 32
        private const val ADDRESS_SIZE = 20

        /** Null when the data is shorter than a selector and two arguments. */
        fun create(data: ByteArray?): TransactionData? {
            if (data == null || data.size < SELECTOR_SIZE + 2 * WORD_SIZE) {
                return null
            }
            val function = data.copyOfRange(0, SELECTOR_SIZE).toHexString().addHexPrefix()
            val address = data.copyOfRange(SELECTOR_SIZE + WORD_SIZE - ADDRESS_SIZE, SELECTOR_SIZE + WORD_SIZE)
                .toHexString().addHexPrefix()
            val amount = BigInteger(1, data.copyOfRange(SELECTOR_SIZE + WORD_SIZE, SELECTOR_SIZE + 2 * WORD_SIZE))
            return TransactionData(function, address, amount)
        }
    }
}
