/*
 * Adapts the view model into a no-argument callback; each invocation forwards to onBackClick.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel

internal class CollectiblesBackClick(
    private val viewModel: CollectiblesViewModel
) : Function0<Unit> {
    override fun invoke() { viewModel.onBackClick() }
}
