/*
 * Renders the bonus step of the dark energy intro as one full-screen column: a headline amount, a
 * summary, a four-column breakdown grid, a gradient total and a claim button. BonusStep reads
 * every displayed value from one DarkEnergyBonusUi and sends only
 * DarkEnergyIntroAction.ClaimClicked back through onAction. BonusGrid lays cells out row by row,
 * so the header and each BonusLine must add exactly four grid items per row to keep the columns
 * aligned. The private dp and sp values at the end set all spacing and sizes.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Grid
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusLineUi
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyBonusUi
import com.ralrator.mewwalletui.feature.energy.mvi.DarkEnergyIntroAction
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient
import androidx.compose.foundation.layout.GridFlow
import androidx.compose.foundation.layout.GridScope
import androidx.compose.foundation.layout.systemBarsPadding

/**
 * Holds no state. bonus.total is shown in three places (headline, total line and button label), so
 * all three always show the same value.
 */
@Composable
internal fun BonusStep(
    bonus: DarkEnergyBonusUi,
    onAction: (DarkEnergyIntroAction) -> Unit,
) {
    // systemBarsPadding comes before the horizontal padding, so the 32dp side inset is measured
    // inside the area clear of the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = ContentHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(OverlineTopOffset))

        Text(
            text = stringResource(R.string.dark_energy_bonus_overline),
            modifier = Modifier.fillMaxWidth(),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.overline,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(AmountTopSpacing))

        // The plus sign is added here and again in TotalLine, and total is shown as given, with no
        // number formatting.
        Text(
            text = "+${bonus.total}",
            style = TextStyle(
                color = MewTheme.colors.primaryLabel,
                fontSize = AmountFontSize,
                fontWeight = FontWeight.Bold,
                letterSpacing = AmountLetterSpacing,
            ),
        )

        Spacer(Modifier.height(SummaryTopSpacing))

        // The summary format string gets uniqueCount first and rarityCount second, so its
        // placeholders must follow that order.
        Text(
            text = stringResource(
                R.string.dark_energy_bonus_summary,
                bonus.uniqueCount,
                bonus.rarityCount,
            ),
            modifier = Modifier.fillMaxWidth(),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(ColumnsTopSpacing))

        BonusGrid(lines = bonus.lines)

        Spacer(Modifier.height(TotalSpacing))

        TotalLine(total = bonus.total)

        Spacer(Modifier.height(FootnoteTopSpacing))

        Text(
            text = stringResource(R.string.dark_energy_bonus_footnote),
            modifier = Modifier.fillMaxWidth(),
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.footnoteRegular,
            textAlign = TextAlign.Center,
        )

        // The weighted spacer takes the height the fixed items leave, which pins the button to the
        // bottom. When the content fills the screen, this spacer gets no height.
        Spacer(Modifier.weight(1f))

        // bonus.total is passed as a format argument, so the button string needs one placeholder
        // for it.
        DarkEnergyButton(
            text = stringResource(R.string.dark_energy_bonus_button, bonus.total),
            onClick = { onAction(DarkEnergyIntroAction.ClaimClicked) },
        )

        Spacer(Modifier.height(BottomPadding))
    }
}

@Composable
private fun BonusGrid(lines: List<DarkEnergyBonusLineUi>) {
    // Row flow fills cells left to right and wraps after the fourth, so the order in which cells
    // are emitted decides their column. After the three 8dp gaps the width splits 1:1:1:1.2. For
    // example, 300dp of content leaves 276dp, giving about 65.7dp to each of the first three
    // columns and 78.9dp to the totals column.
    Grid(
        modifier = Modifier.fillMaxWidth(),
        config = {
            flow = GridFlow.Row
            column(1.fr)
            column(1.fr)
            column(1.fr)
            column(1.2f.fr)
            columnGap(ColumnSpacing)
            rowGap(LineSpacing)
        },
    ) {
        // Empty top-left cell above the line labels
        Spacer(Modifier)
        HeaderCell(
            text = stringResource(R.string.dark_energy_bonus_column_bonus),
            modifier = Modifier.gridItem(),
        )
        HeaderCell(
            text = stringResource(R.string.dark_energy_bonus_column_unique),
            modifier = Modifier.gridItem(),
        )
        HeaderCell(
            text = stringResource(R.string.dark_energy_bonus_column_total),
            modifier = Modifier.gridItem(),
            textAlign = TextAlign.End,
        )
        // The spacer spans all four columns, so it forms its own row, with a rowGap on each side.
        // Consecutive lines therefore sit 8 + 12 + 8 = 28dp apart, while the header and the first
        // line are only 8dp apart. An empty list leaves just the header row.
        lines.forEachIndexed { index, ui ->
            if (index > 0) Spacer(Modifier.gridItem(columnSpan = 4).height(LinesTopSpacing))
            BonusLine(ui = ui)
        }
    }
}

/**
 * Emits four grid items in the order name, bonus, unique, total. Adding or dropping one would
 * shift every later cell into the wrong column.
 */
@Composable
private fun GridScope.BonusLine(ui: DarkEnergyBonusLineUi) {
    Row(
        modifier = Modifier.gridItem(),
        horizontalArrangement = Arrangement.spacedBy(DotTextSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(DotSize)
                .background(ui.color, CircleShape),
        )

        // With wrapping off and one line at most, each row stays one text line tall. A name wider
        // than its column is not wrapped.
        Text(
            text = stringResource(ui.nameRes),
            color = MewTheme.colors.primaryLabel,
            softWrap = false,
            maxLines = 1,
            style = MewTheme.typography.bodySemibold,
        )
    }

    NumberCell(value = ui.bonus)
    NumberCell(value = ui.unique)
    // Written inline rather than through NumberCell because the total uses the primary label
    // color, unlike the secondary-colored bonus and unique cells.
    Text(
        text = ui.total,
        modifier = Modifier.gridItem(),
        color = MewTheme.colors.primaryLabel,
        textAlign = TextAlign.End,
        style = MewTheme.typography.bodySemibold,
    )
}

/**
 * This is not a GridScope extension, so callers pass Modifier.gridItem() themselves. Only the
 * total header passes End, to line up with the right-aligned totals below it.
 */
@Composable
private fun HeaderCell(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MewTheme.colors.tertiaryLabel,
        textAlign = textAlign,
        style = MewTheme.typography.caption1Semibold,
    )
}

@Composable
private fun GridScope.NumberCell(value: String) {
    Text(
        text = value,
        modifier = Modifier.gridItem(),
        color = MewTheme.colors.secondaryLabel,
        textAlign = TextAlign.End,
        style = MewTheme.typography.subheadSemibold,
    )
}

/**
 * Sits outside the grid, so SpaceBetween spreads the label and amount across the full content
 * width rather than the grid columns.
 */
@Composable
private fun TotalLine(total: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.dark_energy_bonus_total),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Semibold,
        )
        // copy keeps the title3Bold metrics and only adds the DarkEnergyGradient brush to paint
        // the text.
        Text(
            text = "+$total",
            style = MewTheme.typography.title3Bold
                .copy(brush = DarkEnergyGradient),
        )
    }
}

private val ContentHorizontalPadding = 32.dp
/**
 * A fixed offset below the top of the system-bar-safe area; it does not scale with screen height.
 */
private val OverlineTopOffset = 164.dp
private val AmountTopSpacing = 8.dp
private val SummaryTopSpacing = 16.dp
private val ColumnsTopSpacing = 26.dp
private val LinesTopSpacing = 12.dp
private val LineSpacing = 8.dp
private val TotalSpacing = 20.dp
private val FootnoteTopSpacing = 24.dp
private val BottomPadding = 32.dp
private val DotSize = 16.dp
private val DotTextSpacing = 12.dp
private val ColumnSpacing = 8.dp
private val AmountFontSize = 80.sp
private val AmountLetterSpacing = 0.374.sp
