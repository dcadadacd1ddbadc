/*
 * Gson request body that pairs message strings with a nonce string and an integer deadline.
 */
package com.ralrator.mewwalletbl.data.api.swap

import com.google.gson.annotations.SerializedName

data class SwapFusionOrderRequest(
    @SerializedName("messages")
    val messages: List<String>,
    @SerializedName("nonce")
    val nonce: String,
    @SerializedName("deadline")
    val deadline: Int
)
