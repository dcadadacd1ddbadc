/*
 * Lists three address kinds; Gson reads and writes each under the uppercase name shown.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

enum class AddressType {
    @SerializedName("ADDRESS")
    ADDRESS,

    @SerializedName("TOKEN")
    TOKEN,

    @SerializedName("CONTRACT")
    CONTRACT,
}
