package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The feedback questions asked after a swap succeeded or failed.
 */
data class SwapStatus(
    @SerializedName("swap_success")
    val swapSuccess: SwapData?,

    @SerializedName("swap_failure")
    val swapFailure: SwapData?,
)
