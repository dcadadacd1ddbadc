/*
 * Holds a thirty-day duration in milliseconds, visible only within this module.
 */
@file:JvmName("BuyHistoryAdapterKt")

package com.ralrator.mewwalletui.feature.exchange.adapter

import java.util.concurrent.TimeUnit

/**
 * 30 × 86,400,000 gives 2,592,000,000 ms, which exceeds the Int range, so this is a Long.
 */
internal val PENDING_TIMEOUT = TimeUnit.DAYS.toMillis(30)
