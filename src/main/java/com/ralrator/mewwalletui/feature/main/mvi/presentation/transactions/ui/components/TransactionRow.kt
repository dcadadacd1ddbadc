/*
 * Draws one transaction list entry as a horizontal row: a 40 dp logo with an optional corner
 * badge, a weighted column holding the name and status line, and a right-aligned column holding
 * the amount and fiat value. The logo is a classic Android view hosted through AndroidView and
 * picked by item type. A non-empty pendingTimer switches both the badge and the status-line
 * styling to the pending look.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.NftLogoView
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionType

@Composable
fun TransactionRow(item: TransactionListItem.Item, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box stacks the badge over the logo; the 24 dp start and top padding starts the badge
        // inside the 40 dp logo, so it overlaps the logo's lower-right area.
        Box(contentAlignment = Alignment.TopStart) {

            // The logo view is chosen inside factory for each item type, and filled again in update.
            key(item.type) {
            // Because factory runs only once per instance, the enclosing key on item.type discards
            // and recreates the view when the type changes; without it, update would keep filling
            // the old kind of view.
            AndroidView(
                factory = { ctx ->
                    when (item.type) {
                        TransactionType.NFT -> {
                            NftLogoView(ctx).apply {
                                setIcon(item.icon)
                            }
                        }

                        else -> {
                            TokenLogoView(ctx).apply {
                                setLogo(item.name, item.icon, item.rwa)
                            }
                        }
                    }
                },
                update = { view ->
                    when (view) {
                        is NftLogoView -> view.setIcon(item.icon)
                        is TokenLogoView -> view.setLogo(item.name, item.icon, item.rwa)
                    }
                },
                modifier = Modifier.size(40.dp)
            )
            }

            // A non-empty pendingTimer takes precedence, so the pending indicator shows and the
            // network icon is skipped even when item.network is true.
            if (item.pendingTimer.isNotEmpty()) {
                CircularPendingIndicator(
                    Modifier
                        .padding(start = 24.dp, top = 24.dp)
                        .align(Alignment.TopStart)
                )
            } else {
                if (item.network) {
                    CircularNetworkTinyIcon(
                        item.blockchain, Modifier
                            .padding(start = 24.dp, top = 24.dp)
                            .align(Alignment.TopStart)
                    )
                } else {
                    // With no badge, only a 4 dp spacer is stacked in the Box, which is narrower
                    // than the logo, so the Box keeps the logo's size.
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight with fill set to true gives this column all the width left after the logo and the
        // amount column, so a long name ellipsizes instead of pushing the amount off the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f, true),
        ) {
            GradientTailText(
                text = item.name,
                gradientTail = item.rwa,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MewTheme.typography.calloutRegular.copy(fontWeight = FontWeight.Normal),
                color = MewTheme.colors.primaryLabel
            )
            Spacer(modifier = Modifier.height(2.dp))

            // Shows the status followed by the pending timer if one is set, else the passed time;
            // for example, timer "1:05" gives status plus " 1:05", and the blue color marks that
            // same pending case.
            Text(
                text = item.status + " " + (item.pendingTimer.ifEmpty {
                    item.passedTime
                }),
                style = MewTheme.typography.caption1Regular,
                color = if (item.pendingTimer.isNotEmpty()) MewTheme.colors.accentBlue else MewTheme.colors.secondaryLabel
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // This column has no weight, so it takes its texts' natural width and right-aligns the
        // amount over the fiat value.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = item.amount,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.calloutRegular.copy(fontWeight = FontWeight.Normal)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = item.fiat,
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Regular
            )
        }
    }
}
