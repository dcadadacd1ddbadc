/*
 * Holds reactor chances screen data; defaults give an empty state with no chances or stocks.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorChancesState(
    val seasonName: String = "",
    val seasonEnd: String = "",
    val isFootnote: Boolean = false,
    val chances: List<ReactorChanceItem> = emptyList(),
    val stocks: List<ReactorStockItem> = emptyList(),
)
