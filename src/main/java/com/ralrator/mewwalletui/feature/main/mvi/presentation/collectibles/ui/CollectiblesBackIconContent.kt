/*
 * Draws the back-arrow drawable as an icon labelled Back for accessibility.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralrator.mewwalletui.R
import androidx.compose.ui.graphics.Color

internal object CollectiblesBackIconContent {
    @Composable
    operator fun invoke() {
        // Color.Unspecified makes Icon skip its colour filter, so the drawable keeps its own
        // colours instead of the content colour.
        Icon(
            painter = painterResource(R.drawable.toolbar_arrow_back),
            contentDescription = "Back",
            tint = Color.Unspecified
        )
    }
}
