/*
 * Draws a two-step vertical timeline for a hold-and-trade progress widget. HoldAndGetProgress uses
 * the pending flag and a clamped day count to decide what each step shows. It then hands each
 * step's circle, bar fill and header content to StepItem. StepItem puts the circle and a thin bar
 * in a left column, stretched to match the header beside it. The circle, bar and header helpers
 * read their colours and type styles from MewTheme.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiProgressData
import androidx.compose.ui.graphics.Color

/**
 * The pending flag switches both steps together. When pending, step 1 is completed with a wallet
 * link and step 2 shows day counts and a grid. Otherwise step 1 shows a trade button and step 2
 * shows only its subhead.
 */
@Composable
fun HoldAndGetProgress(
    pending: Boolean,
    currentDay: Int,
    info: WidgetUiProgressData,
    onWalletClick: () -> Unit,
    onTradeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // currentDay is clamped to 0..15 before any use, so 20 becomes 15 and -3 becomes 0.
    val totalDays = 15
    val safeDay = currentDay.coerceIn(0, totalDays)

    Column(modifier = modifier.fillMaxWidth()) {
        // Step 1's circle is completed and accented only when pending, and its bar is then fully
        // filled. When not pending, the bar is empty.
        StepItem(
            circle = { TimelineCircle(stepNumber = "1", isCompleted = pending, isAccent = pending) },
            progress = if (pending) 1f else 0f,
            header = {
                if (pending)
                    FirstItemHeader(
                        text = info.step1Subhead,
                        showLink = true,
                        onClick = onWalletClick
                    )
                else
                    FirstItemHeaderDefault(
                        text = info.step1Subhead
                    )

                if (!pending) {
                    // The trade button appears only when not pending. It is full width and 50dp
                    // tall, uses the brandUSDC container colour and calls onTradeClick.
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = onTradeClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MewTheme.colors.brandUSDC
                        )
                    ) { }
                }

                Spacer(Modifier.height(16.dp))
            }
        )

        // Step 2's circle is never completed and is accented only when pending. Its bar fill is
        // safeDay / 14 once safeDay exceeds 2, so day 7 gives 0.5. Days 0 to 2 leave the bar
        // empty. Day 15 gives about 1.07, which TimelineProgress clamps to a full bar, the same as
        // day 14. The fill is computed whether or not pending is set.
        StepItem(
            circle = { TimelineCircle(stepNumber = "2", isCompleted = false, isAccent = pending) },
            progress = if (safeDay > 2) safeDay / 14f else 0f,
            header = {
                if (pending) {
                    SecondItemHeader(text = info.step2Subhead)
                    Spacer(Modifier.height(8.dp))
                    // The fixed 244dp row with SpaceBetween places daysPassed at the left edge and
                    // daysRemaining at the right edge.
                    Row(
                        Modifier.width(244.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = info.daysPassed,
                            style =  MewTheme.typography.footnoteSemibold,
                            color = MewTheme.colors.primaryLabel
                        )
                        Text(
                            text = info.daysRemaining,
                            style =  MewTheme.typography.footnoteSemibold,
                            color = MewTheme.colors.primaryLabel
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The grid receives the same clamped day as the bar, so it never gets a value
                    // outside 0..15.
                    HoldAndGetDaysGrid(goal = safeDay, enabled = true)
                    Spacer(Modifier.height(8.dp))
                } else {
                    SecondItemHeaderDefault(
                        text = info.step2Subhead
                    )
                    // When not pending, the taller 32dp gap stands in for the day labels and grid.
                    // This keeps the header tall enough for step 2's bar to show below its circle.
                    Spacer(Modifier.height(32.dp))
                }
            }
        )
    }
}

/**
 * Lays out one timeline step: a circle with a bar under it on the left, and the header on the
 * right.
 */
@Composable
private fun StepItem(
    circle: @Composable () -> Unit,
    progress: Float,
    header: @Composable ColumnScope.() -> Unit,
) {
    // IntrinsicSize.Min makes the row only as tall as its content's minimum intrinsic height.
    // Without it, fillMaxHeight in the left column would take the parent's full height constraint
    // instead of following the header's height.
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            circle()

            // weight(1f) gives the bar all the height left under the circle. The 4dp vertical
            // padding keeps it off the circle and off the row's bottom edge.
            TimelineProgress(
                progress = progress,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .weight(1f)
            )
        }

        Spacer(Modifier.width(16.dp))

        // The header takes the remaining width after the 32dp circle and the 16dp gap. It is
        // shifted down 4dp.
        Column(Modifier.weight(1f).padding(top = 4.dp), content = header)
    }
}

/**
 * When a step is both completed and accented, the background is the filled brandUSDC colour,
 * because completion is checked first. Accent alone gives a transparent fill. Neither gives
 * fillsPrimary.
 */
@Composable
private fun TimelineCircle(
    stepNumber: String,
    isCompleted: Boolean,
    isAccent: Boolean
) {
    val bg = when {
        isCompleted -> MewTheme.colors.brandUSDC
        isAccent -> Color.Transparent
        else -> MewTheme.colors.fillsPrimary
    }
    // The border is 2dp and brandUSDC only when accented. Otherwise its width is 0dp, so no ring
    // is drawn.
    val border = if (isAccent) MewTheme.colors.brandUSDC else MewTheme.colors.fillsPrimary
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(bg)
            .border(
                width = if (isAccent) 2.dp else 0.dp,
                color = border,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Completion replaces the step number with a white checkmark. An uncompleted number is
        // brandUSDC when accented and secondaryLabel when not.
        if (isCompleted) {
            Icon(
                painter = painterResource(R.drawable.ic_checkmark_trade_hold),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White
            )
        } else {
            Text(
                text = stepNumber,
                style = MewTheme.typography.bodyRegular,
                color = if (isAccent) MewTheme.colors.brandUSDC else MewTheme.colors.secondaryLabel,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Draws a 2dp-wide track in fillsPrimary with a brandUSDC fill anchored at its top. The fill
 * height is the progress fraction clamped to 0..1, so 0.5 fills the upper half and out-of-range
 * values never overflow the track.
 */
@Composable
private fun TimelineProgress(
    progress: Float,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(2.dp)
            .background(MewTheme.colors.fillsPrimary, RoundedCornerShape(1.dp))
            .clip(RoundedCornerShape(1.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(progress.coerceIn(0f, 1f))
                .background(MewTheme.colors.brandUSDC, RoundedCornerShape(1.dp))
                .clip(RoundedCornerShape(1.dp))
                .align(Alignment.TopCenter)
        )
    }
}

/**
 * With showLink set, a row holding the localized wallet label and a chevron is added below the
 * text. Tapping anywhere in that row calls onClick. HoldAndGetProgress always passes true here.
 */
@Composable
private fun FirstItemHeader(
    text: String,
    showLink: Boolean,
    onClick: () -> Unit
) {
    Column {
        Text(
            modifier = Modifier,
            text = AnnotatedString(text),
            style = MewTheme.typography.bodyRegular,
            color = MewTheme.colors.primaryLabel
        )

        if (showLink) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(R.string.trade_and_hold_pending_step1_wallet),
                    style = MewTheme.typography.footnoteRegular,
                    color = MewTheme.colors.secondaryLabel
                )
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_small_right),
                    contentDescription = "",
                    tint = MewTheme.colors.secondaryLabel
                )
            }
        }
    }
}

/**
 * Renders only the step 1 subhead, with no link row.
 */
@Composable
private fun FirstItemHeaderDefault(
    text: String
) {
    Text(
        modifier = Modifier,
        text = AnnotatedString(text),
        style = MewTheme.typography.bodyRegular,
        color = MewTheme.colors.primaryLabel
    )
}

/**
 * Renders the step 2 subhead in the pending state, followed in the caller by the day labels and
 * grid.
 */
@Composable
private fun SecondItemHeader(
    text: String
) {
    Text(
        modifier = Modifier,
        text = AnnotatedString(text),
        style = MewTheme.typography.bodyRegular,
        color = MewTheme.colors.primaryLabel
    )
}

/**
 * Renders the step 2 subhead when not pending. It uses the same style and colour as the pending
 * variant.
 */
@Composable
private fun SecondItemHeaderDefault(
    text: String
) {
    Text(
        modifier = Modifier,
        text = AnnotatedString(text),
        style = MewTheme.typography.bodyRegular,
        color = MewTheme.colors.primaryLabel
    )
}

/**
 * Applies MewTheme around an empty content block.
 */
@Composable
private fun Preview() {
    MewTheme {
    }
}
