/*
 * Sorts cached NFT assets and converts each one into a collectibles list row. Every row gets a key
 * built from its section key, token id and contract address, so the same asset shown in two
 * sections gets two distinct keys.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.mapper

import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

/**
 * The section key is joined directly to the token id, with an underscore only before the address.
 * For example, section key "fav", token 7 and address "0xab" give "fav7_0xab".
 */
private fun CachedNftAsset.getUniqueKey(sectionKey: String): String {
    return "$sectionKey${tokenId}_${collection.contractAddress.address}"
}

internal fun List<CachedNftAsset>.sorted(sort: CollectiblesSort): List<CachedNftAsset> {
    return when (sort) {
        // By collection name first, then by asset name
        CollectiblesSort.NAME -> sortedWith(
            compareBy(
                { it.collection.name.lowercase() },
                { it.name.lowercase() },
            )
        )
        // DATE returns the input list unchanged, so it relies on the caller's order.
        CollectiblesSort.DATE -> this
    }
}

internal fun CachedNftAsset.toUiItem(section: CollectiblesSection): CollectiblesListItem.Item {
    return CollectiblesListItem.Item(
        uniqueKey = getUniqueKey(section.key),
        section = section,
        id = id,
        image = preview,
    )
}
