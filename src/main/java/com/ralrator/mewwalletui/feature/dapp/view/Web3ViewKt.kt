package com.ralrator.mewwalletui.feature.dapp.view

import com.ralrator.mewwalletkit.core.extension.toHexString

/**
 * Hex-encodes the string's UTF-8 bytes, so "hi" gives bytes 68 69.
 */
private fun String.toHex() = this.toByteArray().toHexString()
private const val JSON_FIELD_RESULT = "result"
private const val TAG = "Web3View"
