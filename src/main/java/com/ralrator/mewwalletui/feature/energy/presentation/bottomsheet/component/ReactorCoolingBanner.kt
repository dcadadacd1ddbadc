/*
 * Shows a reactor cooling notice card with a glyph, a title and an HTML-formatted body taken from
 * string resources. All text is centered and drawn in white on a fixed-color rounded background.
 * The body is parsed with AnnotatedString.fromHtml, so links inside the string resource render
 * underlined in the same white.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

@Composable
fun ReactorCoolingBanner(
    modifier: Modifier = Modifier,
) {
    // This is a fixed color, not taken from MewTheme, so the card looks the same under any theme.
    val backgroundColor = Color(0xFF0088FF)
    val textColor = Color.White
    // The shape is passed to background rather than clip, so it rounds only the fill; the padding
    // after it keeps the 16dp inset inside the colored area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(16.dp),
                ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A single bold character shown above the title.
        Text(
            text = "\u2744",
            color = textColor,
            style = MewTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.energy_reactor_cooling_title),
            color = textColor,
            style = MewTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Link spans in the markup use textColor with an underline, so they stay readable on the
        // fixed background; the color argument styles the rest of the text.
        Text(
            text =
                AnnotatedString.fromHtml(
                    stringResource(R.string.energy_reactor_cooling_text),
                    linkStyles =
                        TextLinkStyles(
                            style = SpanStyle(color = textColor, textDecoration = TextDecoration.Underline),
                        ),
                ),
            color = textColor,
            style = MewTheme.typography.subheadRegular,
            textAlign = TextAlign.Center
        )
    }
}
