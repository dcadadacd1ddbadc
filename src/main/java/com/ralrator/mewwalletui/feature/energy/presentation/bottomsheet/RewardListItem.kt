/*
 * Models reward list rows as either selectable items or section headers, each carrying a unique
 * key so rows can be told apart.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

sealed interface RewardListItem {
    val uniqueKey: String

    data class Item(
        override val uniqueKey: String,
        val type: RewardListItemType,
        val icon: String?,
        val name: String,
        val symbol: String,
        val isSelected: Boolean,
    ): RewardListItem

    data class Header(
        override val uniqueKey: String,
        val title: String,
    ): RewardListItem

}
