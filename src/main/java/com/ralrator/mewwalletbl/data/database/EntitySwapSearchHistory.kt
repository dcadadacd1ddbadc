/*
 * Records one swap search: which contract on which blockchain, and when.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.util.Date

data class EntitySwapSearchHistory(
    val blockchain: Blockchain,
    val contract: Address,
    val timestamp: Date
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var id: Long = 0
}
