/*
 * Provides the two full-width buttons of the Dark Energy screens and the gradient brush they
 * share. The primary button paints the gradient on an outer clipped Box and puts a transparent
 * Material Button on top, because a Button container takes a solid Color, not a Brush. The tonal
 * button is a plain Button with a translucent fill. Both share shape, minimum height, padding and
 * the one-line semibold label.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Brush of the Dark Energy screens: headings, progress fills and the main button.
 */
val DarkEnergyGradient: Brush = Brush.horizontalGradient(listOf(Color(0xFFFFFCC7), Color(0xFFDB4DFF)))

/**
 * Used both for clipping the gradient Box and as the Button shape, so the gradient corners match
 * the button's own outline.
 */
private val ButtonShape = RoundedCornerShape(16.dp)
/**
 * A minimum rather than a fixed height, so a larger font scale or custom content can make the
 * button taller.
 */
private val ButtonMinHeight = 52.dp
/**
 * Dark label color for the light gradient; it is used in both enabled and disabled states, and the
 * disabled fade comes from alpha instead.
 */
private val DarkLabel = Color(0xFF0A0910)
/**
 * Translucent white, so the screen behind shows through the tonal button.
 */
private val TonalBackground = Color(0x1AFFFFFF)

/**
 * Main action of the Dark Energy screens: full-width gradient button. A disabled button keeps
 * its size and shows faded.
 */
@Composable
fun DarkEnergyButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    // background comes after clip, so the gradient is drawn inside the rounded shape. The alpha
    // layer fades gradient and label together to 0.4 when disabled.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = ButtonMinHeight)
            .clip(ButtonShape)
            .alpha(if (enabled) 1f else 0.4f)
            .background(DarkEnergyGradient),
        contentAlignment = Alignment.Center,
    ) {
        // The container is transparent in both states so the Box gradient shows through. Disabled
        // colors equal enabled ones, so only the outer alpha marks the disabled state and the
        // label is not faded twice.
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth().heightIn(min = ButtonMinHeight),
            shape = ButtonShape,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = DarkLabel,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = DarkLabel,
            ),
        ) {
            // Custom content replaces the label entirely; text is then not shown.
            if (content != null) {
                content()
            } else {
                ButtonLabel(text)
            }
        }
    }
}

/**
 * Secondary action next to or under [DarkEnergyButton]: translucent background, white label.
 */
@Composable
fun DarkEnergyTonalButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Unlike the primary button, only the label fades to 0.4 alpha when disabled; the translucent
    // background stays the same.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.fillMaxWidth().heightIn(min = ButtonMinHeight),
        shape = ButtonShape,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = TonalBackground,
            contentColor = Color.White,
            disabledContainerColor = TonalBackground,
            disabledContentColor = Color.White.copy(alpha = 0.4f),
        ),
    ) {
        ButtonLabel(text)
    }
}

@Composable
private fun ButtonLabel(text: String) {
    // maxLines = 1 keeps each label on a single line; longer text is clipped rather than making
    // the button taller.
    Text(
        text = text,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
