package com.ralrator.mewwalletui.feature.exchange.viewmodel

/**
 * Log tag used by SwapOneInchFusionInitViewModel.
 */
private const val TAG = "SwapOneInchFusionInitViewModel"
