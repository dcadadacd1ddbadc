/*
 * Renders the collectibles screen for one account address in Compose, driven by the state flow of
 * CollectiblesViewModel. CollectiblesScreen collects that state and hands the model's one-off
 * events to the navigators. It wraps a column in pull-to-refresh: a top bar, a divider that shows
 * once the grid is scrolled, then a spinner, an empty message or the grid, in that priority. The
 * grid draws a flat list of CollectiblesListItem entries, where headers span both columns and pick
 * a section-specific header. Every user action goes back to the model as a callback, and sort-menu
 * visibility and section expansion come back only through state, never held locally.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.LocalFragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSection
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesSort
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem

/**
 * The key "account_address=$address" gives each address its own view model instance in the store,
 * and the creation callback passes that same address to the assisted factory. For example, screens
 * for addresses A and B get two separate models, while recomposing with A reuses the first one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectiblesScreen(
    address: String,
    model: CollectiblesViewModel = hiltViewModel<CollectiblesViewModel, CollectiblesViewModel.MyFactory>(
        key = "account_address=$address",
        creationCallback = { factory -> factory.create(address) },
    ),
) {
    // Every new value on the state flow triggers recomposition with the latest snapshot, so all
    // branches below read one consistent state.
    val state by model.stateFlow.collectAsState()
    val navigator = LocalNavigator.current
    val sheetNavigator = LocalSheetNavigator.current
    val fragmentNavigator = LocalFragmentNavigator.current

    // Passes the model's event stream and the three navigators to ObserveUiEvents with back
    // handling enabled; any event it does not consume is routed back into model.onUnhandledEvent.
    ObserveUiEvents(
        model.events,
        navigator,
        sheetNavigator,
        fragmentNavigator,
        backHandlerEnabled = true,
        onUnhandledEvent = model::onUnhandledEvent,
    )

    // Hoisted here rather than inside CollectiblesColumn so the same scroll state feeds both the
    // grid and the divider check below.
    val listState = rememberLazyGridState()
    // Shows the top bar divider once the grid has been scrolled away from the top
    val isScrolled by remember {
        // derivedStateOf recomposes readers only when the boolean flips, not on every scrolled
        // pixel. For example, index 0 with offset 0 gives false, and index 0 with offset 5 gives
        // true.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }

    // refreshing drives only the pull indicator and leaves content in place, unlike loading, which
    // swaps the whole body for a spinner.
    PullToRefreshBox(
        isRefreshing = state.refreshing,
        onRefresh = model::onPullToRefresh,
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {

            CollectiblesTopBar(onBack = model::onBackClick)

            CollectiblesTopBarDivider(visible = isScrolled)

            // Loading is checked before isEmpty, so a state that is both loading and empty shows
            // the spinner rather than the empty message.
            if (state.loading) {
                LoadingContent()
            } else if (state.isEmpty) {
                EmptyContent()
            } else {
                CollectiblesColumn(
                    listState = listState,
                    state = state,
                    onItemClick = model::onItemClick,
                    onFavoritesToggle = model::onFavoriteExpandClick,
                    onHiddenToggle = model::onHiddenExpandClick,
                    onSortMenuToggle = model::onSortMenuClick,
                    onSortSelected = model::onSortSelected,
                )
            }
        }
    }
}

/**
 * Fixed 56dp bar with a back button and a literal title; onBack is forwarded unchanged from the
 * screen.
 */
@Composable
private fun CollectiblesTopBar(
    onBack: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        IconButton(onClick = onBack) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = "Collectibles",
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
        )
    }
}

/**
 * Emits nothing when hidden, so showing it adds 1dp of height and pushes the content below down by
 * that amount.
 */
@Composable
fun CollectiblesTopBarDivider(
    visible: Boolean,
) {
    if (visible) {
        HorizontalDivider(thickness = 1.dp, color = MewTheme.colors.separator)
    }
}

@Composable
private fun LoadingContent() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {

        // Only the width is set; the indicator's height comes from its own default sizing.
        CircularProgressIndicator(
            modifier = Modifier.width(40.dp),
            color = MewTheme.colors.brand,
        )
    }
}

@Composable
private fun EmptyContent() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {

        // The 72dp bottom padding lifts the text above the true vertical centre of the box.
        Text(
            modifier = Modifier
                .background(Color.Unspecified)
                .padding(horizontal = 20.dp)
                .padding(bottom = 72.dp),
            text = stringResource(R.string.account_nft_empty),
            color = MewTheme.colors.tertiaryLabel,
            style = MewTheme.typography.subheadSemibold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds a two-column grid from state.items, where each entry's type and section decide which
 * composable draws it and which callback it gets.
 */
@Composable
private fun CollectiblesColumn(
    listState: LazyGridState,
    state: CollectiblesScreenState,
    onItemClick: (CollectiblesListItem.Item) -> Unit,
    onFavoritesToggle: () -> Unit,
    onHiddenToggle: () -> Unit,
    onSortMenuToggle: () -> Unit,
    onSortSelected: (CollectiblesSort) -> Unit,
) {

    val density = LocalDensity.current
    // Converts the navigation bar's bottom inset from pixels to dp and adds 24dp of bottom content
    // padding, so the last row can scroll clear of the bar. For example, 48px at density 2 gives
    // 24dp, for 48dp of padding in total.
    val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = listState,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        contentPadding = PaddingValues(bottom = bottomInset + 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // Keys must be unique across the whole list, because lazy grids reject duplicate keys.
        // Headers span both columns and items take one, so a header always starts a fresh row.
        // contentType also uses uniqueKey, so reuse only matches entries with the same key.
        items(
            items = state.items,
            key = { it.uniqueKey },
            span = { GridItemSpan(if (it is CollectiblesListItem.Header) 2 else 1) },
            contentType = { it.uniqueKey },
        ) { item ->
            when (item) {

                is CollectiblesListItem.Item -> CollectibleGridItem(
                    item = item,
                    onClick = { onItemClick(item) },
                )

                is CollectiblesListItem.Header -> when (item.section) {
                // The collection header reads sort and menu state from the screen state, not from
                // the header entry. The favourites and hidden headers below take their expanded
                // flag from the entry itself.
                CollectiblesSection.COLLECTION -> CollectionHeader(
                    title = item.title,
                    sort = state.sort,
                    isSortMenuExpanded = state.sortMenuExpanded,
                    onSortMenuToggle = onSortMenuToggle,
                    onSortSelected = onSortSelected,
                )

                CollectiblesSection.FAVORITES -> FavoritesHeader(
                    title = item.title,
                    expanded = item.expanded,
                    onToggle = onFavoritesToggle,
                )

                CollectiblesSection.HIDDEN -> HiddenHeader(
                    title = item.title,
                    expanded = item.expanded,
                    onToggle = onHiddenToggle,
                )
                }
            }
        }
    }
}

/**
 * aspectRatio(1f) makes a square tile from the column width. shadow comes before clip so the
 * shadow draws outside the rounded bounds, and clickable comes last so its ripple stays inside the
 * clipped shape.
 */
@Composable
internal fun CollectibleGridItem(
    item: CollectiblesListItem.Item,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier
            .aspectRatio(1f)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MewTheme.colors.surfaceElevatedPrimary, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
    ) {

        // setSquareImage runs only inside factory, which runs when the view is created. With no
        // update lambda, later recompositions of the same node do not call it again.
        AndroidView(
            factory = { ctx ->
                val view = ImageView(ctx)
                ImageUtils.setSquareImage(ctx, view, item.image)
                view
            },
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

/**
 * The weighted spacer takes all free width, which pins the sort button to the trailing edge
 * whatever the title length.
 */
@Composable
internal fun CollectionHeader(
    title: String,
    sort: CollectiblesSort,
    isSortMenuExpanded: Boolean,
    onSortMenuToggle: () -> Unit,
    onSortSelected: (CollectiblesSort) -> Unit,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = title,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
        )

        Spacer(modifier = Modifier.weight(1f))

        HeaderSortButton(
            sort = sort,
            isMenuExpanded = isSortMenuExpanded,
            onMenuToggle = onSortMenuToggle,
            onSortSelected = onSortSelected,
        )
    }
}

/**
 * Lays out a 24dp star, an 8dp gap and the title, with the expand chevron pushed to the end.
 */
@Composable
internal fun FavoritesHeader(
    title: String,
    expanded: Boolean,
    onToggle: () -> Unit,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Icon(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(R.drawable.ic_star_blank),
            contentDescription = null,
            tint = MewTheme.colors.primaryLabel,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = title,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title3Bold,
        )

        Spacer(modifier = Modifier.weight(1f))

        HeaderExpandButton(
            isExpanded = expanded,
            onClick = onToggle,
        )
    }
}

/**
 * Uses a smaller callout style with medium weight and no leading icon, so this section reads below
 * the other headers.
 */
@Composable
internal fun HiddenHeader(
    title: String,
    expanded: Boolean,
    onToggle: () -> Unit,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            text = title,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.calloutRegular.copy(fontWeight = FontWeight.Medium),
        )

        Spacer(modifier = Modifier.weight(1f))

        HeaderExpandButton(
            isExpanded = expanded,
            onClick = onToggle,
        )
    }
}

/**
 * The Box gives the DropdownMenu an anchor at the icon button's position. onMenuToggle serves both
 * the click and the dismiss, so the model must flip sortMenuExpanded on each call. Picking a sort
 * does not close the menu here; closing comes only through new state.
 */
@Composable
private fun HeaderSortButton(
    sort: CollectiblesSort,
    isMenuExpanded: Boolean,
    onMenuToggle: () -> Unit,
    onSortSelected: (CollectiblesSort) -> Unit,
) {
    Box(
        modifier = Modifier
    ) {
        IconButton(onClick = onMenuToggle) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
            )
        }

        SortMenu(
            expanded = isMenuExpanded,
            type = sort,
            onSelected = { onSortSelected(it) },
            onDismiss = onMenuToggle,
        )
    }
}

@Composable
private fun HeaderExpandButton(
    isExpanded: Boolean,
    onClick: () -> Unit,
) {
    // Rotates the chevron 90 degrees when expanded so it points down. Color.Unspecified keeps the
    // drawable's own colours instead of tinting them.
    IconButton(onClick = onClick) {
        Icon(
            modifier = Modifier.rotate(if (isExpanded) 90f else 0f),
            painter = painterResource(R.drawable.ic_chevron_right_tertiary),
            contentDescription = "",
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun SortMenu(
    expanded: Boolean,
    type: CollectiblesSort,
    onSelected: (CollectiblesSort) -> Unit,
    onDismiss: () -> Unit,
) {

    // Open state is fully controlled by the expanded parameter; tapping outside only calls
    // onDismiss.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .background(MewTheme.colors.surfaceElevatedPrimary),
        shape = RoundedCornerShape(8.dp),
    ) {

        // Lists every sort option in enum declaration order, labelled with the value's toString,
        // and puts a check on the one equal to the current sort.
        CollectiblesSort.entries.forEachIndexed { index, value ->

            DropdownMenuItem(
                text = {
                    Text(value.toString())
                },
                onClick = {
                    onSelected(value)
                },
                trailingIcon = {
                    if (value == type) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                        )
                    }
                },
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 12.dp,
                ),
            )

            // Draws dividers only between entries. For example, with three entries there are
            // dividers after index 0 and index 1, and none after the last.
            if (index != CollectiblesSort.entries.lastIndex) {

                HorizontalDivider(
                    modifier = Modifier.padding(start = 20.dp),
                    thickness = 1.dp,
                    color = MewTheme.colors.separator,
                )
            }
        }
    }
}
