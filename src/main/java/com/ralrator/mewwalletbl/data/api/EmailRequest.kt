/*
 * Request body pairing an email address with a language, both required strings.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("language") val language: String
)
