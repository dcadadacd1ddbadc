/*
 * Shows a snackbar that lists incoming transactions. TransactionSnackbar turns each raw TxnInfo
 * into a TransactionListItem.Item once for each items list, then passes the results to
 * TransactionSnackbarContent. That function draws one rounded, shadowed row per item. Each row has
 * a logo view with an optional status badge, a fixed heading, and the amount and name. Tapping a
 * row sends that item's raw TxnInfo back through the snackbar navigator under the "transaction"
 * key.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.NftLogoView
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper.TransactionItemUiMapper
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionType
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.CircularNetworkTinyIcon
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.CircularPendingIndicator
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

@Composable
fun TransactionSnackbar(
    items: List<TxnInfo>,
    mapper: TransactionItemUiMapper = TransactionItemUiMapper(LocalContext.current)
) {
    // The items list is the only key, so mapping runs again only when items changes. A different
    // mapper passed with an equal list keeps the old mapped result.
    val mappedItems = remember(items) {
        items.map { txInfo ->
            mapper.map(txInfo)
        }
    }

    // This is read here, in composable scope, because CompositionLocal.current cannot be called
    // inside the non-composable onClick lambda.
    val snackbarNavigator = LocalSnackbarNavigator.current
    // The click handler gets the item's original TxnInfo (rawInfo), not the mapped UI item.
    TransactionSnackbarContent(
        items = mappedItems,
        onClick = { resultData ->
            snackbarNavigator.setResult("transaction", resultData)
        },
    )
}

@Composable
fun TransactionSnackbarContent(
    items: List<TransactionListItem.Item>,
    onClick: (TxnInfo) -> Unit,
) {
    LazyColumn(
        modifier = Modifier,
        contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
    ) {
        // The rows have no key, so they are tracked by position. On each recomposition, row i
        // shows whatever items[i] holds at that time.
        items(items.size) { i ->
            val item = items[i]

            // The padding comes before shadow and background, so the 4.dp vertical gap sits
            // outside the drawn card and separates the rows. Shadow and background use the same
            // 32.dp shape, so the shadow follows the card's corners.
            Row(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .shadow(
                        elevation = 8.dp,
                        shape = RoundedCornerShape(32.dp)
                    )
                    .background(MewTheme.colors.surfaceElevatedSecondary, RoundedCornerShape(32.dp))
                    .clickable { onClick(item.rawInfo) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(Modifier.width(12.dp))

                // TopStart alignment gives the badge a fixed anchor at the logo's top-left corner,
                // so its 24.dp start and top padding can shift it over the logo.
                Box(contentAlignment = Alignment.TopStart) {
                    // The logo is set only inside factory, which runs once when the view is
                    // created. The view is keyed on the item, so a change to the item in this
                    // slot creates a new view with the current logo.
                    key(item) {
                    AndroidView(
                        modifier = Modifier.size(40.dp),
                        factory = { ctx ->
                            when (item.type) {
                                // NFT logos use only the icon. Every other type builds a token
                                // logo from the name, the icon and the rwa flag.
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
                        }
                    )
                    }

                    // Status badge overlaid on the logo
                    val commonModifier = Modifier
                        .padding(start = 24.dp, top = 24.dp)
                        .align(Alignment.TopStart)

                    // A pending timer takes priority over the network badge. A pending item shows
                    // the spinner even when network is true, and an item with neither shows no
                    // badge.
                    if (item.pendingTimer.isNotEmpty())  {
                        CircularPendingIndicator(
                            modifier = commonModifier
                        )
                    } else if (item.network) {
                        // This badge appears only for items that are not pending and whose network
                        // flag is set. The icon comes from item.blockchain.
                        CircularNetworkTinyIcon(
                            blockchain = item.blockchain,
                            modifier = commonModifier,
                        )
                    }
                }

                Spacer(Modifier.width(12.dp))

                Column(
                    modifier = Modifier.padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every row gets this same heading, whatever the transaction type.
                    Text(
                        text = "Incoming transaction received",
                        color = MewTheme.colors.primaryLabel,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MewTheme.typography.footnoteMedium,
                    )

                    Spacer(Modifier.height(2.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only CRYPTO items show an amount. Other types show just the name. The
                        // 4.dp spacer sits inside this branch, so the name has no leading gap when
                        // there is no amount.
                        if (item.type == TransactionType.CRYPTO) {
                            Text(
                                text = item.amount,
                                color = MewTheme.colors.primaryLabel,
                                style = MewTheme.typography.subheadSemibold,
                            )

                            Spacer(Modifier.width(4.dp))
                        }

                        // The name gets the same rwa flag that the token logo receives, passed
                        // here as gradientTail. It is limited to one line and ends with an
                        // ellipsis if too long.
                        GradientTailText(
                            text = item.name,
                            gradientTail = item.rwa,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MewTheme.typography.subheadSemibold,
                            color = MewTheme.colors.primaryLabel
                        )
                    }
                }

                // This trailing space keeps the text 32.dp from the card's right edge.
                Spacer(Modifier.width(32.dp))
            }
        }
    }
}
