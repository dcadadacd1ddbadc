/*
 * Declares file-private constants: a log tag, two extra keys, a gas limit cap and a keyboard
 * delay.
 */
package com.ralrator.mewwalletui.feature.exchange.fragment

private const val TAG = "SwapAmountFragment"

private const val EXTRA_FROM_CONTRACT = "from_contract"
private const val EXTRA_TO_CONTRACT = "to_contract"

private const val MAX_GAS_LIMIT = 800000

private const val KEYBOARD_DELAY = 200L
