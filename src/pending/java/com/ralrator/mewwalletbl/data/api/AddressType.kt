package com.ralrator.mewwalletbl.data.api

import ia.c_2

/**
 * Each constant's annotation string equals its name, so renaming a constant leaves that string
 * unchanged.
 */
enum class AddressType {
    @c_2("ADDRESS")
    ADDRESS,

    @c_2("TOKEN")
    TOKEN,

    @c_2("CONTRACT")
    CONTRACT,
}
