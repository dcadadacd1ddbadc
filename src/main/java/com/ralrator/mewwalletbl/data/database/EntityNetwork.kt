/*
 * Network of an account: its accountId, derivation path and name.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityNetwork(
    val accountId: Long,
    val derivationPath: String,
    val name: String
) {
    var id: Long = 0
}
