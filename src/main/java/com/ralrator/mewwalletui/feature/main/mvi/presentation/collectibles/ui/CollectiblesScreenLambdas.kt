/*
 * Holds the back and sort icon composables as shared lambda instances, each delegating to its icon
 * object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.runtime.Composable

internal object CollectiblesScreenLambdas {
    val backIcon: @Composable () -> Unit = {
        CollectiblesBackIconContent()
    }

    val sortIcon: @Composable () -> Unit = {
        CollectiblesSortIconContent()
    }
}
