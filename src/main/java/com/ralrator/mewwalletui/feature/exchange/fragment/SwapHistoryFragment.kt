package com.ralrator.mewwalletui.feature.exchange.fragment

import java.util.concurrent.TimeUnit

private const val TAG = "SwapHistoryFragment"
/**
 * 10 s = 10,000 ms, 3 h = 10,800,000 ms, 12 h = 43,200,000 ms.
 */
internal val UPDATE_DELAY = TimeUnit.SECONDS.toMillis(10)
internal val UPDATE_TERM = TimeUnit.HOURS.toMillis(3)
internal val FAIL_TERM = TimeUnit.HOURS.toMillis(12)
private const val EXTRA_SWAP_INFO = "swap_info"
