/*
 * Holds the one messageToSign string that Gson reads from JSON.
 */
package com.ralrator.mewwalletbl.data.denver

import com.google.gson.annotations.SerializedName

data class DenverMessageResponse(
    @SerializedName("messageToSign")
    val messageToSign: String
)
