/*
 * Declares two constants that only code in this file can read.
 */
package com.ralrator.mewwalletui.feature.exchange.viewmodel

/**
 * The underscore in 60_000 is only a digit separator, so the value is sixty thousand.
 */
private const val UPDATE_DELAY: Long = 60_000
private const val TAG = "MarketInfoModel"
