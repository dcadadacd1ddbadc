/*
 * Shows a sort option's name as text, looked up from the string resource id that the entry holds.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort

internal class CollectiblesSortMenuLabel(
    private val item: CollectiblesSort
) {
    @Composable
    operator fun invoke() {
        // stringResource resolves against the current configuration and throws
        // Resources.NotFoundException if the id has no string.
        Text(text = stringResource(item.text))
    }
}
