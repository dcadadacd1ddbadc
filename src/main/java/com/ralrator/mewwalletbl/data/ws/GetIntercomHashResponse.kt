/*
 * Plain data holder for a result string and an id.
 */
package com.ralrator.mewwalletbl.data.ws

data class GetIntercomHashResponse(
    val result: String,
    val id: String,
)
