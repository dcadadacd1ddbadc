package com.ralrator.mewwalletui.feature.exchange.fragment

private const val EXTRA_ADDRESS = "address"

private const val EXTRA_FROM_CHAIN = "from_chain"

/**
 * Same "to_chain" string as in other files, but private to this one.
 */
private const val EXTRA_TO_CHAIN = "to_chain"

private const val EXTRA_SORT_BY_AMOUNT = "sort_by_amount"
