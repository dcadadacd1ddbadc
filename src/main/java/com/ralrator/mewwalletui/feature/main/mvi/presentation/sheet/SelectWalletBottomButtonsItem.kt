/*
 * Draws the list's bottom buttons from state.uiControls and passes on the add and manage
 * callbacks. The LazyItemScope argument goes unused in the call.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class SelectWalletBottomButtonsItem(
    private val state: SelectWalletState,
    private val onAddClick: () -> Unit,
    private val onManageClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BottomButtons(
            controls = state.uiControls,
            onAddClick = onAddClick,
            onManageClick = onManageClick,
        )
    }
}
