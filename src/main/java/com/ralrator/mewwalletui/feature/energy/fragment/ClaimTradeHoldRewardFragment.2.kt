package com.ralrator.mewwalletui.feature.energy.fragment

private const val TAG = "ClaimTradeHoldRewardFragment"

/**
 * Bundle argument keys. Each must stay distinct, or one value would overwrite another.
 */
private const val EXTRA_UUID = "uuid"
private const val EXTRA_AMOUNT = "amount"
private const val EXTRA_ADDRESS = "address"
private const val EXTRA_CHAIN_ID = "chain_id"
private const val EXTRA_SYMBOL = "symbol"
private const val EXTRA_ICON = "icon"
