/*
 * Recognizes exactly five provider identifiers; any other string, including one in a different
 * case, is unsupported.
 */
package com.ralrator.mewwalletui.feature.exchange.util

fun String.isSupportedProvider(): Boolean =
    when (this) {
        "ZERO_X",
        "ONE_INCH",
        "ONE_INCH_FUSION",
        "RANGO",
        "PARASWAP" -> true
        else -> false
    }

private const val TAG = "SwapProviderHelper"
