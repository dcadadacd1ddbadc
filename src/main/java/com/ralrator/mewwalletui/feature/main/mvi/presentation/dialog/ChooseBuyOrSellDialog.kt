/*
 * Shows a dialog for choosing between buying and selling crypto and reports the choice. The public
 * entry reads the dialog navigator, wraps result-setting and dismissal in local functions, and
 * passes them to a stateless content composable that draws a title bar and two buttons. Each
 * choice records its result before hiding the dialog. The close icon hides it without a result.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.dialog.LocalDialogNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonBlack
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGray
import androidx.compose.ui.graphics.Color

@Composable
fun ChooseBuyOrSellDialog() {
    // The navigator comes from the surrounding composition, so this composable only works where
    // that local is provided.
    val dialogNavigator = LocalDialogNavigator.current

    // Closing through the icon sets no result.
    fun onDismissDialog() = dialogNavigator.hide()

    fun onBuyClicked() {
        // The result is set before hide, so it is already recorded when the dialog goes away.
        dialogNavigator.setResult(ResultDialogBuySell.BUY)
        dialogNavigator.hide()
    }

    fun onSellClicked() {
        dialogNavigator.setResult(ResultDialogBuySell.SELL)
        dialogNavigator.hide()
    }

    // Passing callbacks rather than the navigator lets the content be rendered without one, as
    // Preview does.
    ChooseBuyOrSellContent(
        ::onDismissDialog,
        ::onBuyClicked,
        ::onSellClicked,
    )
}

/**
 * The empty-lambda defaults make every callback optional, so the content draws with no-op actions.
 */
@Composable
private fun ChooseBuyOrSellContent(
    onDismiss: () -> Unit = {},
    onBuyClicked: () -> Unit = {},
    onSellClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
    ) {
        ChooseBuyOrSellTopBar(
            text = "Choose an action",
            onDismiss = onDismiss
        )

        Spacer(Modifier.height(20.dp))

        MewButtonBlack(
            text = "Buy crypto",
            onClick = onBuyClicked,
            modifier = Modifier.padding(horizontal = 20.dp),
        )

        Spacer(Modifier.height(16.dp))

        MewButtonGray(
            text = "Sell crypto",
            onClick = onSellClicked,
            modifier = Modifier.padding(horizontal = 20.dp),
        )

        Spacer(Modifier.height(20.dp))
    }
}

@Composable
private fun ChooseBuyOrSellTopBar(
    text: String,
    onDismiss: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified)
            .padding(start = 20.dp, top = 12.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the remaining width, which pushes the close button to the
        // end of the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = text,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold,
        )

        IconButton(onClick = onDismiss) {
            // A null contentDescription gives the close icon no spoken label.
            Icon(
                painter = painterResource(R.drawable.ic_x_22),
                tint = MewTheme.colors.primaryLabel,
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
        // All defaults are used here, so taps in the preview do nothing.
        ChooseBuyOrSellContent()
    }
}
