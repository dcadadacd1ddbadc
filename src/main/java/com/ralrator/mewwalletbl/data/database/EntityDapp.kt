/*
 * Stored dapp: url, name, description, image and category, plus a body id.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityDapp(
    val url: String,
    val name: String,
    val desc: String,
    val img: String,
    val category: String
) {
    var id: Long = 0
}
