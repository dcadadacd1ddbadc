/*
 * Holds a URL paired with an id, which Gson reads from the JSON keys "url" and "id".
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

data class RemoteConfigUrlId(
    @SerializedName("url")
    val url: String,

    @SerializedName("id")
    val id: String,
)
