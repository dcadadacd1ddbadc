/*
 * Defines a zero digit string, visible across the module, and a file-private decimal count of two.
 */
package com.ralrator.mewwalletui.feature.exchange.util

internal const val ZERO = "0"

private const val FIAT_DECIMALS = 2
