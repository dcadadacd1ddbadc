/*
 * Carries the single boolean that the response stores under the key safe.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class DomainCheckoutResult(
    @SerializedName("safe") val safe: Boolean,
)
