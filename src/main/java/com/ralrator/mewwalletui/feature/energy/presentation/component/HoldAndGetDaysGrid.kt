/*
 * Draws a fourteen-day progress grid for a hold offer, made of rounded 36 dp cells styled by how
 * each day number compares with a goal day. HoldAndGetDaysGrid lays out two rows of seven cells,
 * numbers them 1 to 14, and passes the same goal and enabled flag to every DayCell. DayCell works
 * out whether its day is already reached or is the goal, then picks a background and content from
 * those two facts and enabled.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme


/**
 * Renders one day: reached days get a brand fill with a white checkmark, the goal day gets either
 * an outlined square with its number or, when not enabled, a loss-colored square with a white loss
 * icon, and any other day gets a plain fill with its number.
 */
@Composable
private fun DayCell(
    day: Int,
    goal: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // With goal = 5, days 1–4 are reached and day 5 is the goal. With goal = 1 or lower, no day is
    // reached. With a goal above 14, every shown day is reached and no cell is the goal.
    val isGoal = day == goal
    // Every day before the goal day counts as already reached
    val isReached = goal > 1 && day < goal
    Box(
        modifier = modifier
            .size(36.dp)
            .then(
                when {
                    isReached -> Modifier.background(
                        color = MewTheme.colors.brandUSDC,
                        shape = RoundedCornerShape(8.dp)
                    )
                    // The enabled flag only changes how the goal cell looks; reached and remaining
                    // days ignore it.
                    isGoal -> if (enabled)
                        Modifier
                            .background(
                                color = Color.Transparent,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                BorderStroke(2.dp, MewTheme.colors.brandUSDC),
                                shape = RoundedCornerShape(8.dp)
                            )
                    else
                        Modifier
                            .background(
                                color = MewTheme.colors.loss,
                                shape = RoundedCornerShape(8.dp)
                            )
                    else -> Modifier
                        .background(
                            color = MewTheme.colors.fillsPrimary,
                            shape = RoundedCornerShape(8.dp)
                        )
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        when {
            isReached -> Icon(
                painter = painterResource(R.drawable.ic_checkmark_trade_hold),
                contentDescription = null,
                tint = Color.White
            )
            // isReached is tested first, so this icon can only appear on the goal day. An enabled
            // goal falls through to the number, which is drawn in the brand color to match its
            // border.
            isGoal && !enabled -> Icon(
                painter = painterResource(R.drawable.ic_loss_trade_hold),
                contentDescription = null,
                tint = Color.White
            )
            else -> Text(
                text = day.toString(),
                color = if (isGoal)
                    MewTheme.colors.brandUSDC else
                    MewTheme.colors.secondaryLabel,
                textAlign = TextAlign.Center,
                style = MewTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun HoldAndGetDaysGrid(
    goal: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Two rows of seven days each
        repeat(2) { row ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The day number is 1 + row * 7 + col, so row 0 holds days 1–7, and row 1, col 2
                // gives 1 + 7 + 2 = 10. Each cell gets weight 1f inside the Row.
                repeat(7) { col ->
                    DayCell(
                        day = 1 + row * 7 + col,
                        goal = goal,
                        enabled = enabled,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {

    }
}
