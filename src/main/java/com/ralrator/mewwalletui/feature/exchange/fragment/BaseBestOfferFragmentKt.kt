/*
 * Holds file-private constants: two strings and a long value of 25000 named as a trades delay.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

private const val TAG: String = "BaseBestOfferFragment"

private const val EXTRA_DATA: String = "data"

private const val TRADES_DELAY: Long = 25000L
