/*
 * Pairs a named social link url with an asset id on one blockchain.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain

data class EntityNftSocial (
    val blockchain: Blockchain,
    val assetId: Long,
    val name: String,
    val url: String
) {
    var id: Long = 0
}
