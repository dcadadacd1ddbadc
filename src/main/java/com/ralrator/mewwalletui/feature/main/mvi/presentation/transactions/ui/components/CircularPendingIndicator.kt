/*
 * Shows a small spinning progress ring inside a 20dp circular badge. The badge has the same size,
 * shadow, circle shape and elevated surface color as the network icon badge, so the two look
 * alike.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun CircularPendingIndicator(
    modifier: Modifier = Modifier
) {
    // Centering puts the 12dp ring inside the 20dp circle, which leaves a 4dp margin on each side.
    Box(
        modifier = modifier
            .size(20.dp)
            .shadow(
                elevation = 2.dp,
                shape = CircleShape
            )
            .background(
                color = MewTheme.colors.surfaceElevatedPrimary,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the ring is indeterminate and keeps spinning for as long
        // as it stays in composition.
        CircularProgressIndicator(
            modifier = Modifier.size(12.dp),
            color = MewTheme.colors.accentBlue,
            strokeWidth = 2.dp
        )
    }
}
