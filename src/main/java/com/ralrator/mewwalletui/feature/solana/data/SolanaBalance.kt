/*
 * One account row: its list position, address, raw balance, and whether the wallet already holds
 * it.
 */
package com.ralrator.mewwalletui.feature.solana.data

import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigInteger

data class SolanaBalance(
    val index: Int,
    val address: Address,
    val amount: BigInteger,
    val inWallet: Boolean
)
