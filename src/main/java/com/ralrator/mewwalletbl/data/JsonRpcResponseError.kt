package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The error object of a JSON-RPC answer; error holds its numeric code.
 */
data class JsonRpcResponseError(
    @SerializedName("code") val error: Int?,
    @SerializedName("message") val message: String?
)
