/*
 * Gson-mapped pairing of an address string with its AddressType, read from the JSON keys address
 * and type.
 */
package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletbl.data.api.AddressType

import com.google.gson.annotations.SerializedName

class AddressTypeInfo(
    @SerializedName("address")
    val address: String,
    @SerializedName("type")
    val type: AddressType
)
