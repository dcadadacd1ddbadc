/*
 * Holds a mock season's start and end dates and a nullable first-roll flag.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mock

import java.util.Date

data class MockSeason(
    val startOn: Date,
    val endOn: Date,
    val firstRoll: Boolean?
)
