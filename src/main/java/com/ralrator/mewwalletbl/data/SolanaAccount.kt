/*
 * Account record with lamports as a BigInteger and an owner string, which Gson maps by their key
 * names.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

data class SolanaAccount(
    @SerializedName("lamports")
    val lamports: BigInteger,

    @SerializedName("owner")
    val owner: String
)
