package com.ralrator.mewwalletbl.data.api

import ia.c_2

/**
 * Both the email and the language are required non-null strings.
 */
data class EmailRequest(
    @c_2("email") val email: String,
    @c_2("language") val language: String
)
