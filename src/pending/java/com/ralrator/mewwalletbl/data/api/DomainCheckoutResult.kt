package com.ralrator.mewwalletbl.data.api

import ia.c_2

/**
 * The single flag is a non-null Boolean, so it always has a value.
 */
data class DomainCheckoutResult(
    @c_2("safe") val safe: Boolean,
)
