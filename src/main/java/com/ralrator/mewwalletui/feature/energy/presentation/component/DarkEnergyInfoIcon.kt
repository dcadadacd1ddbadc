/*
 * Draws a 20 dp translucent white info icon that acts as its own button, with the tap handler
 * supplied by the caller.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Small info icon placed after a Dark Energy title; a tap opens the explanation for that title.
 */
@Composable
fun DarkEnergyInfoIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip(CircleShape) comes before clickable, so the press ripple is round; screen readers
    // announce the icon as Info.
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = "Info",
        tint = Color.White.copy(alpha = 0.6f),
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
    )
}
