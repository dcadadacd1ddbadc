/*
 * Draws a full-width row of equal-width period buttons, one per ChartPeriod entry, and highlights
 * the one equal to the given period. A tap sends WalletAction.PeriodSelected to the caller's
 * onAction. The section keeps no state of its own, so the highlight moves only when the caller
 * passes a new period back in.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.ChartPeriod
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

/**
 * Horizontal row of period buttons, one per [ChartPeriod] entry, each taking
 * an equal share of the width.
 *
 * The selected button is filled using the theme's secondary fill; the others
 * stay transparent.
 *
 * @param period Currently active period (drives the selected button).
 * @param onAction Dispatch sink — fires [WalletAction.PeriodSelected] on tap.
 */
@Composable
public fun PeriodFilterSection(
    period: ChartPeriod,
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Buttons follow the declaration order of ChartPeriod; weight(1f) splits the width left
        // after the 10dp gaps, so with four entries each gets a quarter of (width − 40dp − 30dp).
        ChartPeriod.entries.forEach { entry ->
            PeriodButton(
                period = entry,
                selected = entry == period,
                onClick = { onAction(WalletAction.PeriodSelected(entry)) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun PeriodButton(
    period: ChartPeriod,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Corner sizes are limited to half the 30dp height, so the 26dp radius draws as a full pill
    // while unselected buttons get slight 6dp rounding.
    val shape = RoundedCornerShape(if (selected) 26.dp else 6.dp)
    val backgroundColor = if (selected) {
        MewTheme.colors.fillsSecondary
    } else {
        Color.Transparent
    }
    // The modifier order matters: clip comes before background and clickable, so the rectangular
    // fill and the click ripple are both cut to the rounded shape.
    Box(
        modifier = modifier
            .height(30.dp)
            .clip(shape)
            .background(backgroundColor, RectangleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The text colour is the same in both states, so only the background shows which button is
        // selected.
        Text(
            text = period.label,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.overline,
        )
    }
}
