package com.ralrator.mewwalletui.feature.purchase.fragment

/**
 * Argument key; the code that writes the argument and the code that reads it must use this same
 * string.
 */
private const val EXTRA_CONTRACT = "contract"

private const val EXTRA_BALANCE_INFO = "balanceInfo"
