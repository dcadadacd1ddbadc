package com.ralrator.mewwalletui.feature.exchange.fragment

private const val TAG = "SwapAmountFragment"

/**
 * FEATURED_TOKENS_LIMIT and SWAP_FEATURED_TOKENS_LIMIT are separate caps, six and five.
 */
private const val FEATURED_TOKENS_LIMIT = 6

private const val SWAP_FEATURED_TOKENS_LIMIT = 5

private const val EXTRA_TRADE_MODE = "trade_mode"

private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_FROM_CONTRACT = "from_contract"

private const val EXTRA_TO_CONTRACT = "to_contract"

private const val MAX_GAS_LIMIT = 800000

private const val KEYBOARD_DELAY = 200L
