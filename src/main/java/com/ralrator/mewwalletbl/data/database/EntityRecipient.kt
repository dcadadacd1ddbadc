/*
 * Stored recipient address; id lies outside data class equality.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletkit.bip.bip44.Address

data class EntityRecipient(
    val address: Address
) {
    var id: Long = 0
}
