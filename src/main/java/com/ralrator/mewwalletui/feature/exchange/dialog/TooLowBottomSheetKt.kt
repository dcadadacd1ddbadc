package com.ralrator.mewwalletui.feature.exchange.dialog

private const val TAG = "TooLowBottomSheet"

private const val EXTRA_TITLE = "title"
private const val EXTRA_MESSAGE = "message"
private const val EXTRA_BUTTON = "button"

/**
 * Lower and upper gas limits for swaps, ETH sends and token sends.
 */
private const val SWAP_MIN_GAS = 200000
private const val SWAP_MAX_GAS = 900000

private const val SEND_ETH_MIN_GAS = 21000
private const val SEND_ETH_MAX_GAS = 60000

private const val SEND_TKN_MIN_GAS = 21000
private const val SEND_TKN_MAX_GAS = 300000
