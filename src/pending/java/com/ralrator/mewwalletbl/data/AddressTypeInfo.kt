package com.ralrator.mewwalletbl.data

import com.ralrator.mewwalletbl.data.api.AddressType

import ia.c_2

/**
 * Pairs a raw address string with its type; nothing here validates the address.
 */
class AddressTypeInfo(
    @c_2("address")
    val address: String,
    @c_2("type")
    val type: AddressType
)
