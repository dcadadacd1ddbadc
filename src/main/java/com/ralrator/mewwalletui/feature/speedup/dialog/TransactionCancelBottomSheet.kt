package com.ralrator.mewwalletui.feature.speedup.dialog

/**
 * Log tag for messages from this file.
 */
private const val TAG = "TransactionCancelBottomSheet"
