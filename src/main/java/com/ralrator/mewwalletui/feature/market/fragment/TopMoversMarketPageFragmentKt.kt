/*
 * Holds the two-minute delay, in milliseconds, between automatic reloads of the top movers list.
 */
package com.ralrator.mewwalletui.feature.market.fragment

internal const val MOVERS_UPDATE_DELAY: Long = 2 * 60 * 1000
