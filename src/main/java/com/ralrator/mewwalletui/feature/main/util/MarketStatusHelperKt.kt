package com.ralrator.mewwalletui.feature.main.util

/**
 * Log tag, package-level, so it is visible throughout this package.
 */
internal const val TAG = "MarketStatusHelper"
