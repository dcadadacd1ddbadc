/*
 * Immutable screen state holding the set of currently selected survey answers.
 */
package com.ralrator.mewwalletui.feature.survey

data class WhatBringsState(
    val selected: Set<WhatBringsItem> = emptySet(),
)
