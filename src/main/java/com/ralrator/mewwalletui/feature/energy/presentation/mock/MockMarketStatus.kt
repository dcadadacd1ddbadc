/*
 * Mock market clock in epoch seconds, with a tradable flag and a clock offset.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

data class MockMarketStatus(
    val isTradable: Boolean,
    val now: Int?,
    val opens: Int,
    val closes: Int,
    val timeDiff: Int,
)
