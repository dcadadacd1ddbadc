/*
 * Holds a season title and end text as plain strings, both empty by default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

data class SeasonState(
    val title: String = "",
    val endOn: String = "",
)
