package com.ralrator.mewwalletui.feature.earn.util

import com.ralrator.mewwalletkit.eip.eip155.LegacyTransaction
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import java.math.BigInteger

/**
 * The EIP-1559 form of an unsigned transaction the backend prepared (Lido stake, Yearn deposit and
 * withdrawal): recipient, value, data, sender and gas limit stay, the nonce and fees are the ones
 * given.
 */
internal fun LegacyTransaction.toTransaction(
    chainId: BigInteger,
    nonce: BigInteger,
    maxFeePerGas: BigInteger,
    maxPriorityFeePerGas: BigInteger,
) = Eip1559Transaction(
    nonce,
    maxPriorityFeePerGas,
    maxFeePerGas,
    gasLimit,
    to,
    value,
    data,
    from,
    null,
    null,
    chainId
)
