/*
 * Shows a full-screen waiting view with a title near the top, a spinner in the middle and a hint
 * near the bottom, all placed in one Box. It takes no parameters and holds no state, so the caller
 * decides when it appears and what replaces it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * This padding is applied to the whole Box, so it narrows both texts and their fillMaxWidth widths
 * on each side.
 */
private val ContentHorizontalPadding = 32.dp
private val TitleTopOffset = 82.dp
private val ProgressSize = 48.dp
private val ProgressStrokeWidth = 6.dp
private val BottomPadding = 10.dp

@Composable
fun CheckingStep() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ContentHorizontalPadding),
    ) {
        // statusBarsPadding comes before the top padding, so the 82.dp offset is measured from
        // below the status bar, not from the screen edge.
        Text(
            text = stringResource(R.string.dark_energy_checking_title),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = TitleTopOffset)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MewTheme.typography.title1Bold,
            color = MewTheme.colors.primaryLabel
        )
        // Centered on its own in the padded Box, so its position does not depend on the heights of
        // the texts.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(ProgressSize),
            color = MewTheme.colors.primaryLabel,
            trackColor = MewTheme.colors.fillsSecondary,
            strokeWidth = ProgressStrokeWidth,
        )
        // Like the title, navigationBarsPadding comes first, which keeps the text 10.dp above the
        // navigation bar; fillMaxWidth lets the center alignment act across the padded width.
        Text(
            text = stringResource(R.string.dark_energy_checking_text),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = BottomPadding)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MewTheme.typography.bodyRegular,
            color = MewTheme.colors.secondaryLabel
        )
    }
}
