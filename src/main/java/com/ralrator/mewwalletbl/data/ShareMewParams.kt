/*
 * Carries one notification flag, which Gson reads from the JSON key "enable_notification".
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class ShareMewParams(
    @SerializedName("enable_notification")
    val enableNotification: Boolean,
)
