/*
 * A mutable holder for Solana token-transfer accounts and the ATA flag; every field stays null
 * until it is assigned.
 */
package com.ralrator.mewwalletui.feature.send.data

import com.ralrator.mewwalletkit.bip.bip44.PublicKey

data class SolanaTokenTransferInfo(
    var needsATA: Boolean? = null,
    var fromATA: PublicKey? = null,
    var toATA: PublicKey? = null,
    var contract: PublicKey? = null,
    var programId: PublicKey? = null,
)
