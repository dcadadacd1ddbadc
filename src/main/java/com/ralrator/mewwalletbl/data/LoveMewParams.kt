package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The remote config's "love" prompt: whether it notifies, and the survey it opens.
 */
data class LoveMewParams(
    @SerializedName("enable_notification")
    val enableNotification: Boolean,

    @SerializedName("survey")
    val survey: RemoteConfigUrlId?,
)
