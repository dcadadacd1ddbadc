/*
 * Provides a full-width clickable card with the theme's elevated surface colour, 16 dp rounded
 * corners and 2 dp elevation. All tap handling is left to the caller's onClick.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * The caller's modifier is applied before fillMaxWidth, so any padding it adds narrows the card
 * inside the filled width.
 */
@Composable
fun HoldAndGetCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MewTheme.colors.surfaceElevatedPrimary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {

    }
}
