@file:JvmName("PurchaseRequestHelperKt")

package com.ralrator.mewwalletui.feature.energy.util

internal const val TAG = "PurchaseRequestHelper"

/**
 * Two lowercase hex digits per byte, with no prefix. Negative bytes print as unsigned, so [0x0a,
 * -1] gives "0aff".
 */
internal fun ByteArray.bytesToHex(): String = joinToString("") { String.format("%02x", it) }
