/*
 * Draws a dismissible promotional card. It is a rounded, blue-filled box that layers a background
 * image at the bottom left, three stacked lines of text, a circular arrow button at the bottom
 * right that calls onClick, and a close icon at the top right that calls onDismiss. The composable
 * holds no state, so hiding the card after a dismiss is up to the caller.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun AnthropicBanner(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val theme = MewTheme
    val cornerShape = RoundedCornerShape(24.dp)
    val horizontalContentPadding = 20.dp

    // The clip comes before the background so every child, including the background image, is cut
    // to the same 24dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(color = theme.colors.surfacePromoBlue, shape = cornerShape)
    ) {
        // Box stacks its children in declaration order, so this image is drawn first and sits
        // beneath everything else.
        Image(
            painter = painterResource(R.drawable.banner_athropic_background),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomStart)
        )
        // Only this circle is clickable, not the whole card. Padding is applied before size,
        // giving a 44dp circle inset 16dp from the corner. Clipping before clickable keeps the
        // ripple inside the circle.
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomEnd)
                .size(44.dp)
                .clip(CircleShape)
                .background(
                    color = theme.colors.accentPromoBlue,
                    shape = CircleShape
                )
                .clickable(onClick = onClick),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = theme.colors.onColor)
        )
        // The 72dp bottom padding is the 16dp inset plus the 44dp button plus a 12dp gap, so the
        // text never runs under the arrow button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalContentPadding)
                .padding(top = 16.dp, bottom = 72.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.banner_anthropic_header),
                modifier = Modifier,
                color = theme.colors.textPromoBlue,
                style = theme.typography.footnoteSemibold
            )
            Text(
                text = stringResource(R.string.banner_anthropic_title),
                modifier = Modifier,
                color = theme.colors.primaryLabel,
                style = theme.typography.title3Bold
            )
            Text(
                text = stringResource(R.string.banner_anthropic_text),
                modifier = Modifier,
                color = theme.colors.secondaryLabel,
                style = theme.typography.subheadRegular
            )
        }
        // The close button is declared last so it sits on top of the text column and receives taps
        // there. Its 52dp box gives a touch target much larger than the 22dp icon.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(52.dp)
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(R.drawable.ic_dialog_close),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color.Unspecified
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The banner reads MewTheme colors and typography, so the preview needs to be wrapped in the
    // theme.
    MewTheme {
        Surface {
            AnthropicBanner(
                onClick = {},
                onDismiss = {},
                modifier = Modifier.padding(20.dp)
            )
        }
    }
}
