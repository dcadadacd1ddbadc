/*
 * Deserializes a JSON array of transaction objects with Gson; fields missing from the JSON stay
 * null, and any parse failure or null result returns an empty list instead of throwing.
 */
package com.ralrator.mewwalletui.feature.wallet_connect.v2

import com.google.gson.Gson

data class SendTransactionRequest(
    val from: String?,
    val to: String?,
    val data: String?,
    val nonce: String?,
    val gasPrice: String?,
    val gasLimit: String?,
    val value: String?,
) {
    companion object {
        fun build(inputString: String): List<SendTransactionRequest> {
            val requests = inputString
                .run { runCatching { Gson().fromJson(this, Array<SendTransactionRequest>::class.java)?.toList() }.getOrNull() }
            return requests ?: emptyList()
        }
    }
}
