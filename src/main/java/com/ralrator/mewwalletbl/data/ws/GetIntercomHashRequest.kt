/*
 * Holds id and iso; platform is a fixed body property, so equals and copy ignore it.
 */
package com.ralrator.mewwalletbl.data.ws

data class GetIntercomHashRequest(
    val id: String,
    val iso: String,
) {
    val platform = "android"
}
