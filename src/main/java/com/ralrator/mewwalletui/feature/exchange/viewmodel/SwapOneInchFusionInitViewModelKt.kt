package com.ralrator.mewwalletui.feature.exchange.viewmodel

/**
 * Log tag used by SwapOneInchFusionInitViewModel. It is internal, so the whole module can see it.
 */
internal const val TAG = "SwapOneInchFusionInitViewModel"
