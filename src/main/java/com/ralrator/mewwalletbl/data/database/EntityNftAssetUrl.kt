/*
 * Pairs a url and its type string with an asset id on one blockchain.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.Blockchain

data class EntityNftAssetUrl(
    val blockchain: Blockchain,
    val assetId: Long,
    val type: String,
    val url: String
) {
    var id: Long = 0
}
