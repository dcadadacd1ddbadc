/*
 * Draws the rounded, elevated frame that earn items sit in, laying their content out as a column
 * padded 20 dp with 16 dp gaps. Callers turn on click handling by passing onClick; without it the
 * card is disabled rather than just inert.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Card frame of the earn screen items; clickable only when onClick is given.
 */
@Composable
fun EarnCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The disabled color equals the enabled one, so a card without onClick, which is disabled,
    // looks the same as a clickable card.
    val colors = CardDefaults.cardColors(
        containerColor = MewTheme.colors.surfaceElevatedPrimary,
        disabledContainerColor = MewTheme.colors.surfaceElevatedPrimary,
    )
    // The wrapper lambda always gives Card a non-null handler; enabled = false is what blocks taps
    // when onClick is null.
    Card(
        onClick = { onClick?.invoke() },
        modifier = modifier.fillMaxWidth(),
        enabled = onClick != null,
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = content,
        )
    }
}
