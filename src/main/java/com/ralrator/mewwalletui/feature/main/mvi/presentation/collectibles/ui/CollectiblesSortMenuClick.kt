/*
 * Adapts the view model into a no-argument callback; each invocation forwards to onSortMenuClick.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel

internal class CollectiblesSortMenuClick(
    private val viewModel: CollectiblesViewModel
) : Function0<Unit> {
    override fun invoke() { viewModel.onSortMenuClick() }
}
