/*
 * Rows of the collectibles list. Headers and asset items share a key and a section, so a list can
 * identify and group them uniformly.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection

sealed interface CollectiblesListItem {

    /**
     * The mapper sets this to the section key for headers and to a section-prefixed asset key for
     * items.
     */
    val uniqueKey: String
    val section: CollectiblesSection

    data class Header(
        override val uniqueKey: String,
        override val section: CollectiblesSection,
        val title: String,
        val expanded: Boolean = true,
        val menu: Boolean = false,
    ) : CollectiblesListItem

    data class Item(
        override val uniqueKey: String,
        override val section: CollectiblesSection,
        val id: Long,
        val image: String,
    ) : CollectiblesListItem
}
