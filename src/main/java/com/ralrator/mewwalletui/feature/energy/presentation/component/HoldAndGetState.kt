/*
 * Two public composables differ only in the drawable resource they pass, and both delegate to the
 * private Info layout, which places that image to the left of a title stacked above body text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun HoldAndGetDisqualifiedBlock(title: String, text: String) {
    Info(
        painter = painterResource(R.drawable.hold_and_get_loss),
        title = title,
        text = text,
    )
}

@Composable
fun HoldAndGetQualifiedBlock(title: String, text: String) {
    Info(
        painter = painterResource(R.drawable.hold_and_get_claim),
        title = title,
        text = text,
    )
}

/**
 * Shared layout for both outcome blocks, so spacing, typography and colours change in one place
 * for each of them.
 */
@Composable
private fun Info(painter: Painter, title: String, text: String) {
    // CenterVertically centres the image against the whole text column, so when the body text
    // wraps to several lines the image stays at mid-height.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services give the image no label, so only
        // the two texts are announced.
        Image(painter = painter, contentDescription = null, modifier = Modifier)
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MewTheme.typography.title3Bold,
                color = MewTheme.colors.primaryLabel
            )
            // 8dp separates the title from the secondary body text.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = text,
                style = MewTheme.typography.subheadRegular,
                color = MewTheme.colors.secondaryLabel
            )
        }
    }
}
