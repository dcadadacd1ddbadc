package com.ralrator.mewwalletbl.data

import ia.c_2

/**
 * Pairs a url with its id; neither field can be null.
 */
data class RemoteConfigUrlId(
    @c_2("url")
    val url: String,

    @c_2("id")
    val id: String,
)
