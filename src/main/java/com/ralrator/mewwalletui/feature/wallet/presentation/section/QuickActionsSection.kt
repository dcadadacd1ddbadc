/*
 * Draws a full-width row of four round icon buttons with captions, and each button sends one fixed
 * WalletAction to the caller's onAction. QuickActionsSection sets the row's padding and maps each
 * button to its action; the Trade button sends SwapClicked. The private QuickAction builds one
 * button as a column that takes an equal share of the row. A single remembered interaction source
 * per button makes the whole column respond to taps while the ripple appears only on the icon
 * circle.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

@Composable
fun QuickActionsSection(
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 4dp side padding is taken first, and the four weighted children then split the rest of
    // the width equally.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 4.dp, top = 20.dp, end = 4.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        QuickAction(
            iconRes = R.drawable.wallet_action_deposit,
            label = "Deposit",
            onClick = { onAction(WalletAction.DepositClicked) },
        )
        QuickAction(
            iconRes = R.drawable.wallet_action_buy_sell,
            label = "Buy/Sell",
            onClick = { onAction(WalletAction.BuySellClicked) },
        )
        QuickAction(
            iconRes = R.drawable.wallet_action_send,
            label = "Send",
            onClick = { onAction(WalletAction.SendClicked) },
        )
        QuickAction(
            iconRes = R.drawable.wallet_action_swap,
            label = "Trade",
            onClick = { onAction(WalletAction.SwapClicked) },
        )
    }
}

@Composable
private fun RowScope.QuickAction(iconRes: Int, label: String, onClick: () -> Unit) {
    // remember keeps the same source across recompositions, so the press events from clickable
    // keep reaching the Box's indication; a new source on each recomposition would drop a press
    // that is in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // weight(1f) gives each of the four actions a quarter of the row. indication = null turns off
    // the default ripple over the whole column, so only the circle below shows feedback.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The whole column is clickable, but the ripple is drawn only on the round icon.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(MewTheme.colors.fillsSecondary)
                .indication(interactionSource, ripple()),
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the content description, so screen readers announce the same
            // text that is shown. The 28dp icon sits centred in the 60dp circle.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = label,
                modifier = Modifier.size(28.dp),
                tint = MewTheme.colors.primaryLabel
            )
        }
        Text(
            modifier = Modifier,
            text = label,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.caption1Semibold,
        )
    }
}
