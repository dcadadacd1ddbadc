/*
 * Draws the sort drawable as an icon labelled Sort for accessibility.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

internal object CollectiblesSortIconContent {
    @Composable
    operator fun invoke() {
        // The 28 dp size replaces Icon's default 24 dp, and Unspecified tint skips the colour
        // filter so the drawable shows in its own colours.
        Icon(
            painter = painterResource(R.drawable.ic_nft_sort),
            contentDescription = "Sort",
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
    }
}
