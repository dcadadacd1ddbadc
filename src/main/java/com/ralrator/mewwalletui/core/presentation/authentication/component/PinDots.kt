/*
 * PinDots draws a row of PIN dots in which the first filledCount are solid and the rest are
 * outlined, and it swings the whole row sideways while shake is true. The swing comes from one
 * animated float that is applied as a horizontal offset on the Row. FilledDot and EmptyDot are
 * separate public composables that share one default theme colour and take up the same space.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import kotlin.math.roundToInt

@Composable
internal fun PinDots(
    filledCount: Int,
    modifier: Modifier = Modifier,
    totalCount: Int = 6,
    shake: Boolean = false
) {
    // Horizontal offset that oscillates while shaking
    val shakeOffset by animateFloatAsState(
        targetValue = if (shake) 20f else 0f,
        animationSpec = if (shake) {
            // While shaking, the offset runs from 0 to 20 and back in 30 ms legs for as long as
            // shake stays true.
            infiniteRepeatable(
                animation = tween(30, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        } else {
            // When shake turns false, the offset returns to 0 within 30 ms.
            tween(30, easing = LinearEasing)
        },
        label = "shake"
    )

    // The lambda form of offset reads shakeOffset when the row is placed, so every animation frame
    // shifts the row.
    Row(
        modifier = modifier.offset { IntOffset(shakeOffset.roundToInt(), 0) },
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(totalCount) { index ->
            if (index < filledCount) {
                FilledDot()
            } else {
                EmptyDot()
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
        Surface {
            PinDots(filledCount = 3)
        }
    }
}

@Composable
fun EmptyDot(
    modifier: Modifier = Modifier,
    color: Color = MewTheme.colors.primaryLabel
) {
    // The circle is centred in the padded Canvas. Its 7 dp radius plus half the 2 dp stroke
    // reaches 8 dp, so it measures 16 dp across, matching FilledDot.
    Canvas(modifier = modifier.padding(16.dp)) {
        drawCircle(
            color = color,
            radius = 7.dp.toPx(),
            style = Stroke(
                width = 2.dp.toPx()
            )
        )
    }
}

@Composable
fun FilledDot(
    modifier: Modifier = Modifier,
    color: Color = MewTheme.colors.primaryLabel
) {
    // 8 dp of padding on each side of the 16 dp circle gives a 32 dp footprint.
    Box(
        modifier = modifier
            .padding(8.dp)
            .size(16.dp)
            .background(color, shape = CircleShape)
    )
}
