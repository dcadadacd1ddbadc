/*
 * An account's holding of one token description, with primary and hidden flags.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityToken(
    val accountId: Long,
    val tokenDescriptionId: Long,
    val isPrimary: Boolean,
    val isHidden: Boolean
) {
    var id: Long = 0
}
