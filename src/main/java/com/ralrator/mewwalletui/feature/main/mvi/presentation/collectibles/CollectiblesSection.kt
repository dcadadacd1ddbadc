package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

import androidx.annotation.StringRes

import com.ralrator.mewwalletui.R

/** Sections of the collectibles list, with their title and key prefix. */
enum class CollectiblesSection(@StringRes val text: Int, val key: String) {
    /**
     * Prefixes differ, so keys built from them cannot collide across sections.
     */
    FAVORITES(R.string.account_nft_favorites_title, "favorites_"),
    COLLECTION(R.string.account_nft_collection_title, "collection_"),
    HIDDEN(R.string.account_nft_hidden_title, "hidden_"),
}
