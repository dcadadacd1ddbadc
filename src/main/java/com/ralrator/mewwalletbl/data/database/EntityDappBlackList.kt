/*
 * Stored domain of the dapp blacklist; id is kept outside equality.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityDappBlackList(
    val domain: String
) {
    var id: Long = 0
}
