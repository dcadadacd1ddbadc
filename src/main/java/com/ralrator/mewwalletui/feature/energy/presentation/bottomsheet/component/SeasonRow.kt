/*
 * Draws a full-width row with the uppercased name on the left, an info icon that calls onClick,
 * and the ends text pushed to the right edge.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyInfoIcon

@Composable
fun SeasonRow(
    name: String,
    ends: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first, then the background, then the padding, so the fill also
    // covers the 8dp vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Cyan, RectangleShape)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = name.uppercase(),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.overline,
        )
        DarkEnergyInfoIcon(onClick = onClick)
        // weight(1f) gives this text all the width left over, so TextAlign.End puts it at the
        // right edge; its start padding adds 8dp to the 4dp row spacing, leaving at least 12dp
        // after the icon.
        Text(
            text = ends,
            color = MewTheme.colors.tertiaryLabel,
            style = MewTheme.typography.caption1Regular,
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
        )
    }
}
