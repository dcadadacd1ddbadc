package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.presentation.section.TokenRow

/**
 * Stateless: renders only what state holds and reports every user event through onAction. Both
 * token lists arrive already filtered, so nothing is filtered here.
 */
@Composable
fun WalletAllTokensScreen(
    state: WalletAllTokensState,
    onAction: (WalletAllTokensAction) -> Unit,
) {
    val visible = state.filteredVisible
    val hidden = state.filteredHidden
    val showSearch = state.searchActive
    // While searching, system back closes the search instead of leaving the screen.
    BackHandler(enabled = showSearch) { onAction(WalletAllTokensAction.SearchClosed) }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MewTheme.colors.surfacePrimary)
                .statusBarsPadding()
                .navigationBarsPadding(),
    ) {
        AppBar(
            title = state.title,
            searchActive = state.searchActive,
            query = state.searchQuery,
            onBackClicked = { onAction(WalletAllTokensAction.BackClicked) },
            onSearchClicked = { onAction(WalletAllTokensAction.SearchClicked) },
            onSearchQueryChanged = { onAction(WalletAllTokensAction.SearchQueryChanged(it)) },
            onSearchCloseClicked = { onAction(WalletAllTokensAction.SearchClosed) },
        )
        Spacer(Modifier.height(56.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 24.dp),
        ) {
            items(
                items = visible,
                key = { "${it.contract.address}:${it.id}" },
            ) { info ->
                Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                    TokenRow(
                        token = info,
                        displayMode = state.displayMode,
                        onClick = { onAction(WalletAllTokensAction.TokenClicked(info)) },
                        onLongClick = { onAction(WalletAllTokensAction.TokenPriceChipClicked) },
                        isHidden = state.balanceHidden,
                    )
                }
            }
            // The header appears only when some hidden token passes the filter.
            // hiddenSectionExpanded is still read when the list is non-empty again.
            if (hidden.isNotEmpty()) {
                // This key has no colon, while every token key has one, so it never clashes with a
                // token row.
                item(key = "hidden-header") {
                    HiddenHeader(
                        expanded = state.hiddenSectionExpanded,
                        onClick = { onAction(WalletAllTokensAction.HiddenHeaderClicked) },
                    )
                }
                if (state.hiddenSectionExpanded) {
                    items(
                        items = hidden,
                        key = { "h:${it.contract.address}:${it.id}" },
                    ) { info ->
                        Box(modifier = Modifier.padding(horizontal = 24.dp)) {
                            TokenRow(
                                token = info,
                                displayMode = state.displayMode,
                                onClick = { onAction(WalletAllTokensAction.TokenClicked(info)) },
                                onLongClick = { onAction(WalletAllTokensAction.TokenPriceChipClicked) },
                                isHidden = state.balanceHidden,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The fixed 56dp bar shows a back icon, then either the title with a search icon or the search
 * field in the same weighted slot.
 */
@Composable
private fun AppBar(
    title: String,
    searchActive: Boolean,
    query: String,
    onBackClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onSearchQueryChanged: (String) -> Unit,
    onSearchCloseClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.toolbar_arrow_back),
            contentDescription = "Back",
            modifier =
                Modifier
                    .size(24.dp)
                    .clickable(onClick = onBackClicked),
            tint = MewTheme.colors.primaryLabel,
        )
        Spacer(Modifier.width(28.dp))
        if (searchActive) {
            SearchField(
                query = query,
                onQueryChanged = onSearchQueryChanged,
                // An empty query closes the search; otherwise the query is cleared first.
                onClear = {
                    if (query.isEmpty()) onSearchCloseClicked() else onSearchQueryChanged("")
                },
                modifier = Modifier.weight(1f),
            )
        } else {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MewTheme.typography.title3Bold,
                color = MewTheme.colors.primaryLabel,
            )
            Icon(
                painter = painterResource(R.drawable.wallet_ic_search),
                contentDescription = "Search",
                modifier =
                    Modifier
                        .size(24.dp)
                        .clickable(onClick = onSearchClicked),
                tint = MewTheme.colors.primaryLabel,
            )
        }
    }
}

@Composable
private fun HiddenHeader(
    expanded: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 24.dp)
                .padding(top = 18.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Hidden",
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_tiny),
            contentDescription = null,
            modifier = Modifier.size(12.dp).rotate(if (expanded) 90f else 0f),
            tint = MewTheme.colors.primaryLabel,
        )
    }
}

/**
 * Single-line field with a Search IME action and a clear icon. Clearing behaviour is decided by
 * the caller through onClear.
 */
@Composable
private fun SearchField(
    query: String,
    onQueryChanged: (String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on Unit, this runs once each time SearchField enters composition, so each search
    // activation focuses the field and opens the keyboard. The keyboard controller may be null,
    // and then only focus is requested.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BasicTextField(
            value = query,
            onValueChange = onQueryChanged,
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            textStyle = MewTheme.typography.title3Bold.copy(color = MewTheme.colors.primaryLabel),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            singleLine = true,
            cursorBrush = SolidColor(MewTheme.colors.brand),
            decorationBox = { inner ->
                if (query.isEmpty()) {
                    Text(
                        text = "Search",
                        style = MewTheme.typography.title3Bold,
                        color = MewTheme.colors.tertiaryLabel,
                    )
                }
                inner()
            },
        )
        Icon(
            painter = painterResource(R.drawable.search_clear),
            contentDescription = "Clear",
            modifier = Modifier.size(24.dp).clickable(onClick = onClear),
            tint = MewTheme.colors.secondaryLabel,
        )
    }
}
