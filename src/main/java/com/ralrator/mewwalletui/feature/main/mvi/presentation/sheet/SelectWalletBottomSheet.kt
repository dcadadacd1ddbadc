/*
 * Shows a bottom sheet where the user picks or manages wallets, each drawn as a card with its
 * balances, under a header with the combined total. SelectWalletBottomSheet gets a keyed view
 * model, collects its state and sends its events to the navigators. It then passes that state and
 * a set of callbacks into SelectWalletContent. The content stacks a header (TopBar,
 * TotalPortfolioValue, divider) above a LazyColumn of WalletItem cards that ends with
 * BottomButtons. The flags in state.uiControls decide which add and manage buttons, checkmarks and
 * card menus appear. The header's background and divider fade in based on how far the list has
 * scrolled.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ClipboardUtils
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonBlack
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGray
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

/**
 * The default model key joins mode, blockchain name and address, so each combination gets its own
 * view model and reopening with the same three values reuses it. For example, mode MANAGE gives a
 * key starting with "MANAGE_". The default blockchain is read from
 * Preferences.persistent.blockchain when the sheet is composed, not when a wallet is chosen.
 */
@Composable
fun SelectWalletBottomSheet(
    address: Address,
    blockchain: Blockchain = Preferences.persistent.blockchain,
    mode: SelectWalletMode = SelectWalletMode.MANAGE,
    model: SelectWalletViewModel = hiltViewModel<SelectWalletViewModel, SelectWalletViewModel.MyFactory>(
        key = "${mode}_${blockchain.name}_${address.address}"
    ) { factory ->
        factory.create(mode, address, blockchain)
    }
) {
    // collectAsState is given no initial value, so it starts from the flow's current value and
    // recomposes the sheet on every new state.
    val state by model.stateFlow.collectAsState()
    // The model is kept between openings under its key: each opening reads the balances stored since.
    LaunchedEffect(model) { model.refresh() }
    // The context is read here, during composition, because the copy and explorer lambdas run
    // later from click handlers, where composition locals cannot be read.
    val context = LocalContext.current
    // The three navigators come from composition locals at this point, so the event handling uses
    // whichever navigators are provided above this sheet.
    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
        LocalFragmentNavigator.current
    )

    // Copy and explorer clicks are handled here with the context and do not go through the model;
    // every other action goes to the model. The explorer link appends "address/" and the clicked
    // wallet's address to the sheet's blockchain.chainExplorer, so that base must end with a
    // slash. It also uses the sheet's blockchain for every card.
    SelectWalletContent(
        state = state,
        onAddClick = { model.onAddClick() },
        onManageClick = { model.onManageClick() },
        onClose = { model.onClose() },
        onSelectWallet = { model.onSelectWallet(it) },
        onRenameClick = { model.onRenameClick(it) },
        onCopyAddress = { ClipboardUtils.copyText(context, it.address, R.string.receive_funds_address_copied) },
        onViewOnExplorer = { LaunchUtils.openWebSite(context, "${blockchain.chainExplorer}address/${it.address}") },
        toggleBalanceHidden = { model.toggleBalanceHidden() },
    )
}

/**
 * Bottom action buttons:
 * - Add Wallet (black)
 * - Manage (gray)
 */
@Composable
internal fun BottomButtons(
    controls: SelectWalletUiControls,
    onAddClick: () -> Unit,
    onManageClick: () -> Unit
) {
    // Spacing between buttons applies only when both are shown. If both flags are false, the
    // column still takes 24dp of vertical padding at the end of the list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (controls.buttonAdd) {
            // RoundedCornerShape(50) is a percentage of the button's height, which gives both
            // buttons fully rounded pill ends.
            MewButtonBlack(
                stringResource(R.string.select_wallet_add_wallet),
                onAddClick,
                shape = RoundedCornerShape(50)
            )
        }
        if (controls.buttonManage) {
            MewButtonGray(
                stringResource(R.string.select_wallet_manage),
                onManageClick,
                shape = RoundedCornerShape(50)
            )
        }
    }
}

/**
 * Renders the default SelectWalletState with no-op callbacks, so the preview works without Hilt or
 * a view model.
 */
@Preview
@Composable
private fun Preview() {
    MewTheme {
        SelectWalletContent(
            state = SelectWalletState(),
            onAddClick = {},
            onManageClick = {},
            onClose = {},
            onSelectWallet = {},
            onRenameClick = {},
            onCopyAddress = {},
            onViewOnExplorer = {},
            toggleBalanceHidden = {},
        )
    }
}

/**
 * Main bottom sheet content:
 * - TopBar (add button, title, close button)
 * - TotalPortfolioValue
 * - Wallets list
 * - Bottom action buttons at the end of the list
 */
@Composable
private fun SelectWalletContent(
    state: SelectWalletState,
    onAddClick: () -> Unit,
    onManageClick: () -> Unit,
    onClose: () -> Unit,
    onSelectWallet: (Address) -> Unit,
    onRenameClick: (Address) -> Unit,
    onCopyAddress: (Address) -> Unit,
    onViewOnExplorer: (Address) -> Unit,
    toggleBalanceHidden: () -> Unit,
) {
    // The header sits above the list in this column rather than over it, so the list starts below
    // the header and scrolls within the remaining height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceElevatedPrimary)
    ) {
        val listState = rememberLazyListState()
        // Scroll offsets are in pixels, so the 56dp fade distance is converted with the current
        // density. For example, at density 2 it becomes 112px.
        val fadeDistance = with(LocalDensity.current) { 56.dp.toPx() }
        // Header background fades in while the list is scrolled over the first 56dp
        val headerAlpha by remember {
            // derivedStateOf reads the scroll position on every frame but only invalidates readers
            // of headerAlpha when the result changes, so once the value reaches 1 scrolling does
            // not recompose the header.
            derivedStateOf {
                // Once the first item has scrolled off, its offset no longer says how far the list
                // moved, so alpha is fixed at 1. For example, with fadeDistance 112px, an offset
                // of 56px gives 0.5 and an offset of 200px is capped at 1.
                if (listState.firstVisibleItemIndex > 0) {
                    1f
                } else {
                    (listState.firstVisibleItemScrollOffset / fadeDistance).coerceIn(0f, 1f)
                }
            }
        }

        // The background comes before statusBarsPadding, so the faded color also fills the status
        // bar area above the top bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MewTheme.colors.surfaceElevatedPrimary.copy(alpha = headerAlpha))
                .statusBarsPadding()
        ) {
            TopBar(state = state, onAddClick = onAddClick, onClose = onClose)

            TotalPortfolioValue(
                value = state.totalPortfolioValue,
                hidden = state.isBalanceHidden,
                onToggle = toggleBalanceHidden
            )

            // The divider uses the same alpha as the header background, so it is invisible at the
            // top of the list and fully shown after 56dp of scrolling.
            HorizontalDivider(
                modifier = Modifier.alpha(headerAlpha),
                thickness = 0.5.dp,
                color = MewTheme.colors.fillsSecondary
            )
        }

        // This list state is the one read by headerAlpha, which links the header fade to this
        // list's scrolling.
        LazyColumn(state = listState) {
            // Items are keyed by the address string, so each card's remembered menu state stays
            // with its wallet when the list changes. LazyColumn rejects duplicate keys, so
            // uiWallets must not hold the same address twice.
            items(
                state.uiWallets,
                key = {
                    it.address.address
                }
            ) { item ->
                WalletItem(
                    item = item,
                    address = state.selected,
                    isBalanceHidden = state.isBalanceHidden,
                    showCheckmark = state.uiControls.checkBox,
                    showMenu = state.uiControls.popupMenu,
                    onRenameClick = onRenameClick,
                    onCopyAddress = onCopyAddress,
                    onViewOnExplorer = onViewOnExplorer,
                    modifier = Modifier.clickable { onSelectWallet(item.address) }
                )
            }
            // The buttons are the last item of the lazy list, so they scroll with the cards and
            // are not pinned to the bottom of the sheet.
            item {
                BottomButtons(
                    controls = state.uiControls,
                    onAddClick = onAddClick,
                    onManageClick = onManageClick
                )
            }
        }
    }
}

@Composable
private fun TopBar(
    state: SelectWalletState,
    onAddClick: () -> Unit,
    onClose: () -> Unit
) {
    // The title has weight 1f and fills whatever width the icons leave. When the add button is
    // hidden, the title is centered in the space to the left of the close button only.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.Transparent)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The add icon follows the same buttonAdd flag as the black button at the end of the list,
        // so both are shown or hidden together.
        if (state.uiControls.buttonAdd) {
            IconButton(onClick = onAddClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_plus),
                    contentDescription = null,
                )
            }
        }

        Text(
            text = stringResource(R.string.swap_select_account_title),
            style = MewTheme.typography.bodySemibold,
            color = MewTheme.colors.primaryLabel,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp)
        )
        IconButton(onClick = onClose) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
            )
        }

    }
}

/**
 * The value string is displayed exactly as given. No formatting happens here.
 */
@Composable
private fun TotalPortfolioValue(
    value: String,
    hidden: Boolean,
    onToggle: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(R.string.select_wallet_total),
            style = MewTheme.typography.subheadRegular,
            color = MewTheme.colors.secondaryLabel
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When hidden, the total is replaced by six bullets, so the text width no longer
            // reveals the size of the amount.
            Text(
                text = if (hidden) "••••••" else value,
                style = MewTheme.typography.title2Bold,
                color = MewTheme.colors.primaryLabel
            )

            // The icon reflects the current state: ic_invisible while the balance is hidden.
            // Tapping it calls onToggle, and the new state arrives through the sheet's state flow.
            val icon = if (hidden) R.drawable.ic_invisible else R.drawable.ic_visibile
            Icon(
                painter = painterResource(icon),
                contentDescription = "Close",
                modifier = Modifier.clickable(onClick = onToggle),
                tint = MewTheme.colors.primaryLabel
            )
        }

    }
}

/**
 * Card width comes from weight 1f and its height from the 1.56 aspect ratio. For example, a
 * 312dp-wide card is 200dp tall. When showCheckmark is true, 56dp at the end of the row is
 * reserved for the checkmark. The caller's modifier wraps the whole row, padding included, so the
 * click area covers the padding too.
 */
@Composable
internal fun WalletItem(
    item: SelectWalletUiItem,
    address: Address,
    isBalanceHidden: Boolean,
    showCheckmark: Boolean,
    showMenu: Boolean,
    onRenameClick: (Address) -> Unit,
    onCopyAddress: (Address) -> Unit,
    onViewOnExplorer: (Address) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(1.56f)
                .clip(RoundedCornerShape(24.dp))
                .shadow(2.dp, RoundedCornerShape(24.dp))
        ) {
            // The ImageView is created once per card by the factory. The update lambda reads
            // item.address and runs again on recomposition, so the card image is set for the
            // current wallet. cardPlaceholder shows underneath until an image is drawn.
            AndroidView(
                factory = { context ->
                    ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                },
                modifier = Modifier
                    .fillMaxSize()
                    .background(MewTheme.colors.cardPlaceholder),
                update = { CardRenderer.setImageFromApi(it, item.address) }
            )

            // matchParentSize makes this text layer exactly as large as the card, so it is drawn
            // over the image without changing the card's size.
            Column(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Transparent)
                    .padding(20.dp)
            ) {
                // The 24dp end padding keeps the name and the watch-only icon clear of the menu
                // button drawn at the card's top end.
                Row(
                    modifier = Modifier.padding(end = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.name,
                        style = MewTheme.typography.subheadSemibold,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    if (item.watchOnly) {
                        Icon(
                            painter = painterResource(R.drawable.account_watch_only_secondary_label_icon),
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                }

                // The short address gets the same end padding as the name row and is drawn in 70%
                // white so it reads as secondary to the name.
                Text(
                    text = item.shortAddress,
                    modifier = Modifier.padding(end = 24.dp),
                    style = MewTheme.typography.caption1Semibold,
                    color = Color.White.copy(alpha = 0.7f)
                )

                // This spacer and the one below share the free height equally, which keeps the
                // total vertically centered between the address and the footer lines.
                Spacer(Modifier.weight(1f))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (isBalanceHidden) "••••••" else item.total,
                        color = Color.White,
                        style = MewTheme.typography.largeTitleBold.copy(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.37.sp,
                            lineHeight = 40.sp
                        ),
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_on_card),
                        contentDescription = "",
                        modifier = Modifier
                            .width(14.dp)
                            .height(28.dp)
                    )
                }

                Spacer(Modifier.weight(1f))

                // Stocks and crypto are each masked with four bullets when hidden. The two
                // conditions are written in opposite ways but give the same result.
                Text(
                    text = stringResource(R.string.select_wallet_stocks, if (isBalanceHidden) "••••" else item.stocks),
                    modifier = Modifier,
                    color = Color.White,
                    style = MewTheme.typography.footnoteSemibold
                )
                Text(
                    text = stringResource(R.string.select_wallet_crypto, if (!isBalanceHidden) item.crypto else "••••"),
                    modifier = Modifier,
                    color = Color.White,
                    style = MewTheme.typography.footnoteSemibold
                )
            }

            // The menu's open flag is remembered inside the lazy item, so it is reset when the
            // card leaves composition, for example when it is scrolled out of the list.
            if (showMenu) {
                var menuOpen by remember { mutableStateOf(false) }

                Box(modifier = Modifier.align(Alignment.TopEnd)) {
                    IconButton(
                        onClick = { menuOpen = true },
                        modifier = Modifier.padding(8.dp)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_more),
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                    // Each action closes the menu before calling its callback with this card's
                    // address, so the menu does not stay open after copying or opening the
                    // explorer.
                    WalletItemDropdownMenu(
                        expanded = menuOpen,
                        onDismiss = { menuOpen = false },
                        onRename = { menuOpen = false; onRenameClick(item.address) },
                        onCopyAddress = { menuOpen = false; onCopyAddress(item.address) },
                        onViewOnExplorer = { menuOpen = false; onViewOnExplorer(item.address) }
                    )
                }
            }
        }

        // The 56dp box is reserved for every card while checkmarks are on, so all cards keep the
        // same width. The icon appears only where the selected address equals the item's address
        // with ==.
        if (showCheckmark) {
            Box(modifier = Modifier.width(56.dp)) {
                if (address == item.address) {
                    Icon(
                        painter = painterResource(R.drawable.cd_checkmark),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(32.dp)
                            .padding(2.dp),
                        tint = MewTheme.colors.primaryLabel
                    )
                }
            }
        }
    }
}

/**
 * Expansion is controlled by the caller's flag. Tapping outside calls onDismiss and does not
 * change that flag here.
 */
@Composable
private fun WalletItemDropdownMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onRename: () -> Unit,
    onCopyAddress: () -> Unit,
    onViewOnExplorer: () -> Unit
) {
    // The menu is shifted 16dp along the x axis from its anchor, the more button's box. Tonal
    // elevation is zero, so the container color is drawn without a tonal tint and only the 4dp
    // shadow shows depth.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        offset = DpOffset(16.dp, 0.dp),
        shape = RoundedCornerShape(16.dp),
        containerColor = MewTheme.colors.surfaceElevatedPrimary,
        tonalElevation = 0.dp,
        shadowElevation = 4.dp,
    ) {
        // This local helper removes the item's default padding and adds 16dp of horizontal padding
        // to the text instead, giving the three rows the same 48dp height and inset.
        @Composable
        fun MenuItem(text: String, onClick: () -> Unit) {
            DropdownMenuItem(
                text = {
                    Text(text, modifier = Modifier.padding(horizontal = 16.dp))
                },
                onClick = onClick,
                modifier = Modifier.height(48.dp),
                contentPadding = PaddingValues(0.dp),
            )
        }

        // The rows appear in this order: rename, copy address, view on explorer. Each one only
        // calls the lambda passed in from WalletItem.
        MenuItem(stringResource(R.string.select_wallet_menu_rename), onRename)
        MenuItem(stringResource(R.string.select_wallet_menu_copy), onCopyAddress)
        MenuItem(stringResource(R.string.select_wallet_menu_explorer), onViewOnExplorer)
    }
}
