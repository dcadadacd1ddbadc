package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The meta part of a Solana transaction (getTransaction): fee is in lamports; err is null when
 * the transaction succeeded.
 */
data class Meta(
    @SerializedName("fee") val fee: Long,
    @SerializedName("err") val err: Any?
)
