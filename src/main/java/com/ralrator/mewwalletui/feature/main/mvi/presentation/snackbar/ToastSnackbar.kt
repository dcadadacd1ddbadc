/*
 * Shows a plain text message in a dark, slightly translucent rounded pill with a shadow, with no
 * icon or click handling.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun ToastSnackbar(
    message: String
) {
    // Because padding comes after shadow and background, the 16dp and 12dp insets sit inside the
    // rounded background.
    Row(
        modifier = Modifier
            .shadow(4.dp, RoundedCornerShape(20.dp))
            .background(color = Color(0xCC222222), shape = RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = message,
            color = Color.White,
            style = MewTheme.typography.subheadRegular
        )
    }
}
