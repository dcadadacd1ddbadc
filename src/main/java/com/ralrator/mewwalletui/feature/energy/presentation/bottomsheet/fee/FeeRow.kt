/*
 * Draws the fee line of the energy bottom sheet from a FeeUiState. FeeRow is the entry point: a
 * Common error replaces the whole line with one message. Otherwise it shows a label, then either a
 * spinner or a tappable chip with the fee amount, and finally an error row underneath. The chip is
 * FeeTypeRow, which shows the fiat value and time and passes taps to onFeeClick. FeeErrorRow turns
 * each FeeErrorUi case into text and adds an optional BuyButton.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Small pill-shaped button with the buy label. Clipping before clickable keeps the ripple inside
 * the 8dp rounded corners. Padding comes last, so the 10dp by 4dp inset is part of the tappable
 * area.
 */
@Composable
private fun BuyButton(onClick: () -> Unit) {
    Text(
        text = stringResource(R.string.purchase_market_buy_button),
        color = MewTheme.colors.primaryLabel,
        style = MewTheme.typography.caption1Medium,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .background(
                color = MewTheme.colors.fillsTertiary,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

/**
 * Shows an error case as text. Common gets a fixed message, NotEnough shows its own text, and any
 * other FeeErrorUi value draws nothing, so the modifier and its padding take up no space.
 */
@Composable
private fun FeeErrorRow(error: FeeErrorUi, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    when (error) {
        is FeeErrorUi.Common ->
            Text(
                text = stringResource(R.string.energy_confirm_claim_error),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular,
                modifier = modifier
            )

        is FeeErrorUi.NotEnough ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = modifier
                    .fillMaxWidth(),
            ) {
                // weight(1f) makes the message fill the width left over after the button, which
                // pushes the button to the end of the row.
                Text(
                    text = error.text,
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.caption1Regular,
                    modifier = Modifier
                        .weight(1f)
                )
                // The buy button is only shown when a click handler is passed. Without one, only
                // the message is drawn.
                if (onClick != null) {
                    BuyButton(
                        onClick = onClick
                    )
                }
            }

        else -> Unit
    }
}

/**
 * Builds the fee line from state. onFeeClick only fires from the fee chip, and only once loading
 * has finished.
 */
@Composable
internal fun FeeRow(
    state: FeeUiState,
    onFeeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // return@Column leaves the column's content early, so for Common the label, chip and lower
        // error row are all skipped. Other errors still get the full fee line with the error under
        // it.
        if (state.error == FeeErrorUi.Common) {
            FeeErrorRow(state.error)
            return@Column
        }

        // With no limit on items per row, wrapping happens only when the width runs out. The label
        // then sits on one line and the fee group moves to the next.
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            Text(
                text = stringResource(R.string.verify_transaction_fee),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically)
            )

            // While loading, the spinner takes the place of the whole fee group. The chip can't be
            // tapped until the state stops loading.
            if (state.isLoading) {
                // The padding is applied after size(12.dp), so the spinner's content area is 8dp
                // wide and 10dp tall inside the 12dp box.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(12.dp)
                        .padding(top = 2.dp, end = 4.dp)
                        .align(Alignment.CenterVertically),
                    color = MewTheme.colors.accentDarkEnergy,
                    strokeWidth = 1.dp
                )
            } else {
                // Wrapping the chip, amount and symbol in one Row keeps them together as a single
                // FlowRow item, so they wrap as one unit.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.align(Alignment.CenterVertically)
                ) {
                    FeeTypeRow(
                        state = state,
                        onClick = onFeeClick
                    )

                    Text(
                        text = state.feeAmount,
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = MewTheme.colors.tertiaryLabel,
                        style = MewTheme.typography.caption1Regular,
                    )

                    Text(
                        text = state.feeAmountSymbol,
                        modifier = Modifier
                            .padding(start = 2.dp),
                        color = MewTheme.colors.tertiaryLabel,
                        style = MewTheme.typography.caption1Regular,
                    )
                }
            }
        }

        // Placed after the FlowRow with a 16dp top gap. No click handler is passed, so a NotEnough
        // error shows only its text here.
        FeeErrorRow(
            state.error,
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Tappable chip showing the fiat fee and the time estimate. Background and clip use the same 8dp
 * shape, so the fill and the ripple line up.
 */
@Composable
private fun FeeTypeRow(
    state: FeeUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = MewTheme.colors.fillsTertiary,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 8.dp, vertical = 0.dp)
    ) {
        Text(
            text = state.feeFiat,
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.caption1Regular
        )

        // contentDescription is null on the icons and the image, so accessibility services skip
        // them and read only the fiat and time text.
        Icon(
            painter = painterResource(R.drawable.send_input_amount_arrow_right),
            contentDescription = null,
            tint = MewTheme.colors.primaryLabel,
            modifier = Modifier
                .padding(start = 4.dp, end = 4.dp)
        )

        Icon(
            painter = painterResource(R.drawable.ic_time),
            contentDescription = null,
            tint = MewTheme.colors.primaryLabel,
            modifier = Modifier
                .padding(vertical = 4.dp)
        )

        Text(
            text = state.feeTime,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.caption1Regular,
            modifier = Modifier
                .padding(start = 4.dp)
        )

        Image(
            painter = painterResource(R.drawable.send_input_amount_arrow_down_rounded),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
        )
    }
}
