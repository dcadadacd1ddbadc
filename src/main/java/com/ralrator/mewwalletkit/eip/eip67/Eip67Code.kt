package com.ralrator.mewwalletkit.eip.eip67

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

/** A parsed EIP-67 request; for a token transfer [recipientAddress] and [tokenValue] are set. */
class Eip67Code(
    val targetAddress: Address,
    val value: BigInteger?,
    val recipientAddress: Address?,
    val tokenValue: BigInteger?,
)
