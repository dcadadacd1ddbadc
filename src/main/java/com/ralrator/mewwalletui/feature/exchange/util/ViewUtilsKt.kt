/*
 * Defines two module-internal long-tap thresholds: a delay of 200 and a maximum distance of 20.
 */
package com.ralrator.mewwalletui.feature.exchange.util

internal const val LONG_TAP_DELAY = 200L

internal const val LONG_TAP_MAX_DISTANCE = 20
