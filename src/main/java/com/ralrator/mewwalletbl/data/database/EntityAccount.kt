/*
 * Describes one stored account: its address, display settings, network, type, source and optional
 * address signature data.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.AccountSource
import com.ralrator.mewwalletbl.data.AccountType
import com.ralrator.mewwalletbl.data.NetworkType
import com.ralrator.mewwalletkit.bip.bip44.Address

data class EntityAccount(
    val accountIndex: Long,
    val position: Long,
    val address: Address,
    val name: String,
    val hide: Boolean,
    val inTotal: Boolean,
    val anonymousId: String,
    val eth2Address: String,
    val network: NetworkType,
    val type: AccountType,
    val source: AccountSource,
    val addressSignature: String? = null,
    val addressSignatureProfileId: String? = null
) {
    /**
     * id is declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
     * starts at 0.
     */
    var id: Long = 0

    val index: Int
        get() = accountIndex.toInt()

    /**
     * Only the READ_ONLY account type counts as watch-only.
     */
    val isWatchOnly: Boolean
        get() = type == AccountType.READ_ONLY
}
