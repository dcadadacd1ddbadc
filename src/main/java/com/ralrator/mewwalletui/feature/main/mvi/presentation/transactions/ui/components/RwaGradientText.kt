/*
 * Renders text whose last two characters can be lowercased and filled with the theme's RWA
 * gradient brush; otherwise it falls back to a single plain Text. In the gradient case the string
 * is split into a head and a tail. These are shown as two Text nodes side by side in a Row, and
 * only the Row gets the caller's modifier. Both pieces share the font size, weight, line height,
 * max lines and overflow settings.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Shows [text]; when [gradientTail] is set and the text is longer than two characters,
 * its last two characters are lowercased and painted with the RWA gradient.
 */
@Composable
fun GradientTailText(
    text: String,
    gradientTail: Boolean,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified
) {
    // With two or fewer characters the head would be empty, so this plain path handles them just
    // as it handles the flag being off. For example, "AB" with the flag on prints "AB" unchanged.
    if (!gradientTail || text.length <= 2) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = style.copy(
                color = color
            )
        )
        // Returning here means the Row below is never composed for the plain case.
        return
    }
    val rwaGradient = MewTheme.colors.rwaGradient

    // For "TOKENXY" the head is "TOKEN", which keeps its case, and the tail is "xy".
    val before = text.dropLast(2)
    val tail = text.takeLast(2).lowercase()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = before,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = style.copy(
                color = color
            )
        )
        // The tail style sets a brush in place of the caller's color, so the gradient fills the
        // glyphs. Each Text applies maxLines and overflow by itself, so the head and tail wrap or
        // truncate separately.
        Text(
            text = tail,
            fontSize = fontSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            overflow = overflow,
            maxLines = maxLines,
            style = style.copy(
                brush = Brush.linearGradient(colors = rwaGradient)
            )
        )
    }
}
