/*
 * Feedback sent about a swap: the chosen reason, a free message, an iso code and the device.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class SwapFeedbackRequest(
    @SerializedName("reason") val reason: String,
    @SerializedName("message") val message: String,
    @SerializedName("iso") val iso: String,
    @SerializedName("device") val device: String
)
