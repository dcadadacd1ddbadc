package com.ralrator.mewwalletui.feature.send.viewmodel

/**
 * Private top-level, so it is file-scoped and does not clash with the TAG in FeeViewModel.kt.
 */
private const val TAG = "ConfirmTransactionViewModel"
