/*
 * Holds optional request settings; every field defaults to null except encoding, which defaults to
 * "base64".
 */
package com.ralrator.mewwalletui.core.data

data class SolParamsConfig(
    val replaceRecentBlockhash: Boolean? = null,
    val encoding: String? = "base64",
    val maxSupportedTransactionVersion: Int? = null,
    val searchTransactionHistory: Boolean? = null,
    val minContextSlot: Int? = null,
)
