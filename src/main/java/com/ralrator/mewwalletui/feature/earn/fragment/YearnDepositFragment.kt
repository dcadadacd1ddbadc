/*
 * Declares file-private constants: a gas limit, a delay, an estimate base amount, and an extra
 * key.
 */
package com.ralrator.mewwalletui.feature.earn.fragment

private const val AVERAGE_GAS_LIMIT = 250000
private const val CARD_FOCUS_DELAY = 300L
private const val DEFAULT_ESTIMATE_BASE_AMOUNT = 10000
private const val EXTRA_INFO = "symbol"
