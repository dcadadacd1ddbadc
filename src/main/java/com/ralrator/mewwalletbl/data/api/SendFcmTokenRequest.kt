/*
 * Gson request body pairing a token with a list of addresses and a GMT offset string.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class SendFcmTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("gmtOffset") val gmtOffset: String
)
