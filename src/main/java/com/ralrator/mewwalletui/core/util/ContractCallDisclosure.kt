/*
 * Classifies an outgoing transaction's target address and call data into a disclosure kind, so
 * callers can decide whether the user must explicitly acknowledge the call. The companion's from
 * parses the data through TransactionData and matches its function selector against three fixed
 * selectors and a set of selectors that map to None. Anything else becomes an UnknownCall carrying
 * the first bytes of the data. requiresAcknowledgment then derives the decision from the chosen
 * subtype, and every subtype except None keeps the full hex data for display.
 */
package com.ralrator.mewwalletui.core.util

import com.ralrator.mewwalletbl.data.TransactionData
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.toHexString
import java.math.BigInteger

sealed class ContractCallDisclosure {

    /**
     * The when covers every sealed subtype. An approval needs acknowledgment only when it is
     * unlimited, and an operator grant only when it approves rather than revokes. Any unrecognized
     * call always needs it, while transfers and None never do.
     */
    val requiresAcknowledgment: Boolean
        get() = when (this) {
            is Erc20Approval -> isUnlimited
            is SetApprovalForAll -> approved
            is UnknownCall -> true
            is Erc20Transfer, None -> false
        }

    /**
     * Approval with an allowance from 2^255 up to 2^256 - 1 is treated as
     * effectively unlimited.
     */
    data class Erc20Approval(
        val token: Address,
        val spender: Address,
        val allowance: BigInteger,
        val rawData: String,
    ) : ContractCallDisclosure() {
        /**
         * For an allowance of 2^256 - 1 this is true and for 2^255 - 1 it is false; the upper
         * bound excludes values wider than 256 bits.
         */
        val isUnlimited: Boolean
            get() = allowance >= HIGH_UINT256_ALLOWANCE && allowance <= MAX_UINT256
    }

    data class Erc20Transfer(
        val token: Address,
        val recipient: Address,
        val amount: BigInteger,
        val rawData: String,
    ) : ContractCallDisclosure()

    /** A `setApprovalForAll` grant. */
    data class SetApprovalForAll(
        val collection: Address,
        val operator: Address,
        val approved: Boolean,
        val rawData: String,
    ) : ContractCallDisclosure()

    /** A contract call that isn't recognized. */
    data class UnknownCall(
        val contract: Address,
        val selector: String,
        val rawData: String,
    ) : ContractCallDisclosure()

    /** No data, or a call that needs no disclosure. */
    data object None : ContractCallDisclosure()

    companion object {

        /** Selectors of known calls that need no disclosure. */
        private val amountBearingFunctions = setOf(
            "0xe8eda9df",
            "0xa415bcad",
            "0x69328dec",
        )

        /**
         * One shifted left by 256 bits, minus one, is the largest unsigned 256-bit value.
         */
        private val MAX_UINT256: BigInteger = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE)
        private val HIGH_UINT256_ALLOWANCE: BigInteger = BigInteger.ONE.shiftLeft(255)

        fun from(to: Address?, data: ByteArray?): ContractCallDisclosure {
            // A missing target or empty data returns None before any parsing, so calls without
            // data never reach the selector checks.
            if (to == null || data == null || data.isEmpty()) {
                return None
            }
            // create may return null. Every branch below compares through a safe call, and the set
            // holds no null, so a null result falls through to UnknownCall.
            val txData = TransactionData.Companion.create(data)
            val rawData = data.toHexString().addHexPrefix()
            return when {
                // A true equality on txData?.function smart-casts txData to non-null inside the
                // branch, which is why txData.address and txData.amount are read without safe
                // calls.
                txData?.function == "0x095ea7b3" -> Erc20Approval(
                    token = to,
                    spender = Address.createRaw(txData.address),
                    allowance = txData.amount,
                    rawData = rawData,
                )
                txData?.function == "0xa9059cbb" -> Erc20Transfer(
                    token = to,
                    recipient = Address.createRaw(txData.address),
                    amount = txData.amount,
                    rawData = rawData,
                )
                // Comparing with true maps a null approved flag to false, so a grant whose flag is
                // unknown needs no acknowledgment.
                txData?.function == "0xa22cb465" -> SetApprovalForAll(
                    collection = to,
                    operator = Address.createRaw(txData.address),
                    approved = txData.approved == true,
                    rawData = rawData,
                )
                txData?.function in amountBearingFunctions -> None
                else -> UnknownCall(
                    contract = to,
                    selector = data.take(4).toByteArray().toHexString().addHexPrefix(),
                    rawData = rawData,
                )
            }
        }
    }
}
