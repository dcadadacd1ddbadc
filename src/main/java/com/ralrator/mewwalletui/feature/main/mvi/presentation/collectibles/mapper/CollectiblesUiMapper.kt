/*
 * Flattens cached NFT assets into the ordered rows of the collectibles screen. It has up to three
 * blocks: favorites, then visible assets, then hidden assets. A block appears only when it has
 * assets. Each block starts with a header, and its item rows follow only when the block is
 * expanded. Item rows are sorted with the shared sort extension and keyed per section through
 * toUiItem.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper

import android.content.Context
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection.COLLECTION
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection.FAVORITES
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection.HIDDEN
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import java.util.ArrayList

/**
 * The context is used only to resolve header titles from each section's string resource.
 */
class CollectiblesUiMapper(private val context: Context) {

    fun map(
        collectibles: List<CachedNftAsset>,
        sort: CollectiblesSort,
        favoritesExpanded: Boolean,
        hiddenExpanded: Boolean,
    ): List<CollectiblesListItem> {
        return ArrayList<CollectiblesListItem>().apply {
            // Favorites are not removed before the later partition, so a favorite asset also
            // appears under the collection or hidden block. Its section-prefixed key keeps both
            // rows distinct.
            val favorites = collectibles.filter { it.isFavorite }

            if (favorites.isNotEmpty()) {
                val section = FAVORITES
                add(
                    CollectiblesListItem.Header(
                        uniqueKey = section.key,
                        section = section,
                        title = context.getString(section.text),
                        expanded = favoritesExpanded,
                        menu = false,
                    )
                )

                // When the block is collapsed, its header is still added but no item rows follow,
                // so the user can expand it again.
                if (favoritesExpanded) {
                    addAll(
                        favorites.sorted(sort).map {
                            it.toUiItem(FAVORITES)
                        }
                    )
                }
            }

            // The first list holds assets with isHidden true and the second holds the rest. Every
            // asset lands in exactly one of them, regardless of whether it is a favorite.
            val (hidden, collection) = collectibles.partition { it.isHidden }

            if (collection.isNotEmpty()) {
                // The collection header is always marked expanded and is the only header with a
                // menu. Its items are added unconditionally, so no collapsed state exists for this
                // block.
                val section = COLLECTION
                add(
                    CollectiblesListItem.Header(
                        uniqueKey = section.key,
                        section = section,
                        title = context.getString(section.text),
                        expanded = true,
                        menu = true,
                    )
                )

                addAll(
                    collection.sorted(sort).map {
                        it.toUiItem(COLLECTION)
                    }
                )
            }

            if (hidden.isNotEmpty()) {
                val section = HIDDEN
                add(
                    CollectiblesListItem.Header(
                        uniqueKey = section.key,
                        section = section,
                        title = context.getString(section.text),
                        expanded = hiddenExpanded,
                        menu = false,
                    )
                )

                // Like favorites, the hidden block keeps its header when collapsed but omits its
                // item rows.
                if (hiddenExpanded) {
                    addAll(
                        hidden.sorted(sort).map {
                            it.toUiItem(HIDDEN)
                        }
                    )
                }
            }
        }
    }
}
