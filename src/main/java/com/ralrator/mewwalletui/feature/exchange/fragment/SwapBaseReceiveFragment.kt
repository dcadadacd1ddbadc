package com.ralrator.mewwalletui.feature.exchange.fragment

private const val EXTRA_ACCOUNT = "account"

private const val EXTRA_FROM_CHAIN = "from_chain"

private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_EXCLUDE = "exclude"

/**
 * Same key string as SwapAmountFragment's EXTRA_TRADE_MODE, declared separately per file.
 */
private const val EXTRA_TRADE_MODE = "trade_mode"
