/*
 * Describes one stock entry by its id, image address and display name.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorStockItem(
    val id: String,
    val imageUrl: String,
    val name: String,
)
