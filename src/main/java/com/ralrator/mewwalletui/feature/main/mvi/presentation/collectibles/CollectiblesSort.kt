/*
 * Sort options for the collectibles list, each carrying the string resource its sort menu entry
 * shows.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles

import androidx.annotation.StringRes
import com.ralrator.mewwalletui.R

enum class CollectiblesSort(@StringRes val text: Int) {
    NAME(R.string.nft_favorites_menu_name_text),
    DATE(R.string.nft_favorites_menu_date_text),
}
