/*
 * Draws a marker image beside a sort menu entry only when that entry equals the given sort.
 * Otherwise it emits nothing, so the padding is also absent.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort

/**
 * item is the entry being drawn and type is the sort it is compared with, using CollectiblesSort
 * equality.
 */
internal class CollectiblesSortMenuCheckIcon(
    private val item: CollectiblesSort,
    private val type: CollectiblesSort
) {
    @Composable
    operator fun invoke() {
        // Only the currently selected sort entry shows the icon.
        if (item == type) {
            // The 12 dp start padding separates the image from the content that comes before it.
            Image(
                painter = painterResource(R.drawable.nft_favorites_menu_icon),
                contentDescription = "",
                modifier = Modifier.padding(start = 12.dp)
            )
        }
    }
}
