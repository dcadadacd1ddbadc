package com.ralrator.mewwalletui.feature.send.dialog

/**
 * Private top-level constants are file-scoped, so repeated names never clash.
 */
private const val TAG = "TransactionFeeBottomSheet"

private const val EXTRA_TRANSACTION_DESCRIPTION = "transactionDescription"

private const val EXTRA_DISCLAIMER_EVENT = "disclaimer_event"
