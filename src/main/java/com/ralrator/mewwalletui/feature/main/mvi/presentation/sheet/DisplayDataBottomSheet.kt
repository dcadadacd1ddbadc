/*
 * Shows a full-width bottom sheet with one row for every TokenPriceDisplay option, and puts a
 * checkmark on the row equal to currentMode. The navigator comes from LocalSheetNavigator. Tapping
 * a row gives that option to the navigator as the result and then hides the sheet. The header's
 * close button only hides the sheet, so no result is set.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay

@Composable
fun DisplayDataBottomSheet(currentMode: TokenPriceDisplay) {
    val navigator = LocalSheetNavigator.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .padding(bottom = 34.dp),
    ) {
        // remember keyed on navigator keeps the same lambda across recompositions, so Header gets
        // a stable onBack. A different navigator makes a new lambda.
        Header(
            onBack = remember(navigator) { { navigator.hide() } },
        )

        // Rows follow the enum's declaration order. A new constant gets a row here on its own, but
        // label must also get a branch for it.
        TokenPriceDisplay.entries.forEach { display ->
            DisplayDataRow(
                text = label(display),
                selected = display == currentMode,
                onClick = remember(navigator, display) {
                    {
                        // The result is set before hide, so the choice is recorded before the
                        // sheet is dismissed.
                        navigator.setResult(display)
                        navigator.hide()
                    }
                },
            )
        }
    }
}

@Composable
private fun DisplayDataRow(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole 50 dp row, horizontal padding included,
    // responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyRegular,
        )
        // Unselected rows have no trailing box, so their weighted text fills the row.
        if (selected) {
            Box(
                modifier = Modifier.size(28.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.manage_accounts_done),
                    contentDescription = "Selected",
                    tint = MewTheme.colors.accentBlue,
                )
            }
        }
    }
}

@Composable
private fun Header(
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the title take the leftover width, which pushes the close button to the
        // end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.main_wallet_display_data_title),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold,
        )
        IconButton(
            onClick = onBack,
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

/**
 * The when is an expression over the enum, so it must be exhaustive. Any new TokenPriceDisplay
 * constant fails to compile until it is mapped to a string resource here.
 */
@Composable
private fun label(display: TokenPriceDisplay): String =
    when (display) {
        TokenPriceDisplay.LAST_PRICE -> stringResource(R.string.main_wallet_display_data_last_price)
        TokenPriceDisplay.PERCENT_CHANGE -> stringResource(R.string.main_wallet_display_data_percent_change)
        TokenPriceDisplay.YOUR_EQUITY -> stringResource(R.string.main_wallet_display_data_your_equity)
    }
