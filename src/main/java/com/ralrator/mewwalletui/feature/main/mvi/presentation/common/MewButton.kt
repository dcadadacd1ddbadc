/*
 * Draws full-width themed buttons, each 50 dp tall. The private MewButton builds a Material 3
 * Button with fixed padding and a centered semibold label. The public white, green, black and gray
 * variants only pick ButtonColors from MewTheme or Color.White and pass their parameters through.
 * Only black and gray expose shape and trailing content. White has no enabled parameter, so it is
 * always enabled and gets its disabled colors from ButtonDefaults.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * fillMaxWidth and height(50.dp) are chained after the caller's modifier, so any size the caller
 * sets comes earlier in the chain.
 */
@Composable
private fun MewButton(
    text: String,
    colors: ButtonColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null
) {
    // With 4 dp vertical padding on each side, 42 dp of the 50 dp height is left for the label.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        onClick = onClick,
        shape = shape,
        colors = colors,
        enabled = enabled,
        contentPadding = PaddingValues(
            horizontal = 14.dp, vertical = 4.dp
        ),
        content = {
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .fillMaxWidth()
            ) {
                // The Box stacks its children, so the label is centered across the full width and
                // is not shifted by the trailing content.
                Text(
                    text = text,
                    style = MewTheme.typography.calloutRegular.copy(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier.align(Alignment.Center)
                )
                // Optional trailing content pinned to the end of the button
                if (trailing != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                    ) {
                        // trailing is a val parameter, so the null check smart-casts it and invoke
                        // needs no safe call.
                        trailing.invoke()
                    }
                }
            }
        })
}

/**
 * Uses a white container with primaryLabel text. The shape stays at the 16 dp rounded default.
 */
@Composable
fun MewButtonWhite(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    MewButton(
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = MewTheme.colors.primaryLabel
        ),
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Uses the brand container with white text. When disabled it falls back to fillsQuaternary with
 * tertiaryLabel, the same disabled pair as black and gray.
 */
@Composable
fun MewButtonGreen(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    MewButton(
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = MewTheme.colors.brand,
            contentColor = Color.White,
            disabledContainerColor = MewTheme.colors.fillsQuaternary,
            disabledContentColor = MewTheme.colors.tertiaryLabel
        ),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Uses the mono active colors and forwards shape and trailing unchanged.
 */
@Composable
fun MewButtonBlack(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
) {
    MewButton(
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = MewTheme.colors.monoActiveButton,
            contentColor = MewTheme.colors.monoButtonLabel,
            disabledContainerColor = MewTheme.colors.fillsQuaternary,
            disabledContentColor = MewTheme.colors.tertiaryLabel
        ),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        trailing = trailing
    )
}

/**
 * Uses a fillsTertiary container with primaryLabel text, and otherwise matches the black variant
 * parameter for parameter.
 */
@Composable
fun MewButtonGray(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
) {
    MewButton(
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = MewTheme.colors.fillsTertiary,
            contentColor = MewTheme.colors.primaryLabel,
            disabledContainerColor = MewTheme.colors.fillsQuaternary,
            disabledContentColor = MewTheme.colors.tertiaryLabel
        ),
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        trailing = trailing
    )
}
