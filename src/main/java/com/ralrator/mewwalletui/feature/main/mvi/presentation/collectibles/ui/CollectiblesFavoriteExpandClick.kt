/*
 * Adapts the view model into a no-argument callback; each invocation forwards to
 * onFavoriteExpandClick.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel

internal class CollectiblesFavoriteExpandClick(
    private val viewModel: CollectiblesViewModel
) : Function0<Unit> {
    override fun invoke() { viewModel.onFavoriteExpandClick() }
}
