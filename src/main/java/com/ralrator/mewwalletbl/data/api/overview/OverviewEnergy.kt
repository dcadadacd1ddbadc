/*
 * Energy balance as a Long plus a claim flag mapped from can_claim.
 */
package com.ralrator.mewwalletbl.data.api.overview

import com.google.gson.annotations.SerializedName

data class OverviewEnergy(
    val balance: Long = 0,
    @SerializedName("can_claim")
    val canClaim: Boolean = false
)
