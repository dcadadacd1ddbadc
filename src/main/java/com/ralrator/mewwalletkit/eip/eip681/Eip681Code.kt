package com.ralrator.mewwalletkit.eip.eip681

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

/** A parsed EIP-681 payment request; for a token transfer [recipientAddress] and [tokenValue] are set. */
class Eip681Code(
    val targetAddress: Address,
    val value: BigInteger?,
    val recipientAddress: Address?,
    val tokenValue: BigInteger?,
)
