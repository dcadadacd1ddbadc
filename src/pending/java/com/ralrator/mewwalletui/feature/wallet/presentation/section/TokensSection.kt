package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.TokenPriceDisplay
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text

private const val INLINE_LIMIT = 5

@Composable
fun TokensSection(
    title: String,
    tokens: List<ExtBalanceInfo>,
    displayMode: TokenPriceDisplay,
    onTokenClick: (ExtBalanceInfo) -> Unit,
    onViewAllClick: () -> Unit,
    onPriceChipClick: () -> Unit,
    modifier: Modifier = Modifier,
    totalCount: Int = 0,
    hidden: Boolean = false,
    emptyContent: @Composable (() -> Unit)? = null,
) {
    // A single default-contract token with zero balance counts as an empty list
    val isEmpty = tokens.isEmpty() || (tokens.size == 1 && tokens.first().contract.isDefault() && tokens.first().balance.signum() == 0)
    // With no empty-state content the whole section is skipped, title included. With it, the title
    // stays and the empty content renders below.
    if (isEmpty && emptyContent == null) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
            modifier = Modifier.padding(vertical = 8.dp),
        )
        if (isEmpty) {
            emptyContent?.invoke()
        } else {
            // At most INLINE_LIMIT rows are shown inline; any extra tokens can only be reached
            // through the view-all button.
            tokens.take(INLINE_LIMIT).forEach { extToken ->
                TokenRow(
                    token = extToken,
                    displayMode = displayMode,
                    onClick = { onTokenClick(extToken) },
                    isHidden = hidden,
                    onLongClick = onPriceChipClick,
                )
            }
            // The button depends on totalCount, not tokens.size, so with the default 0 it stays
            // hidden even when more than five tokens are passed. For example, 12 tokens with
            // totalCount = 12 show 5 rows and "View all 12".
            if (totalCount > INLINE_LIMIT) {
                Spacer(Modifier.height(8.dp))
                ViewAllButton(
                    totalCount = totalCount,
                    onClick = onViewAllClick,
                )
            }
        }
    }
}

@Composable
private fun ViewAllButton(totalCount: Int, onClick: () -> Unit) {
    // Clip comes before background and clickable so both the fill and the ripple follow the
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MewTheme.colors.fillsSecondary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "View all $totalCount",
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.buttonMedium,
        )
    }
}
