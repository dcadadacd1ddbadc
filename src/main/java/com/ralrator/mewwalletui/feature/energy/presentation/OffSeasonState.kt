/*
 * Carries the last season's name and the next season's start as display strings.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

data class OffSeasonState(
    val lastSeasonName: String = "",
    val nextSeasonStarts: String = "",
)
