package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * One feedback question: its id and whether it is asked.
 */
data class SwapData(
    @SerializedName("id")
    val id: String?,

    @SerializedName("enabled")
    val enabled: Boolean,
)
