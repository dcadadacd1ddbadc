/*
 * Response that Gson fills from the message string and the tokensToClaim number, read as a Long.
 */
package com.ralrator.mewwalletbl.data.denver

import com.google.gson.annotations.SerializedName

data class DenverClaimBuidlResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("tokensToClaim")
    val tokensToClaim: Long
)
