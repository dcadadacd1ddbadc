/*
 * Shows a full-screen sheet that lists the NFT reward chances of the energy reactor. The entry
 * composable gets its ViewModel from Hilt, collects its state, reports the first display and sends
 * one-off events to the screen and sheet navigators. It then passes plain state and callbacks to a
 * stateless content composable, which the preview also uses. The content is a fixed header whose
 * surface fades in with scrolling, above a two-column grid. The grid holds full-width title,
 * description and season rows, one cell per chance, and an optional footnote.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.SeasonRow

@Composable
fun ReactorChancesBottomSheet(
    viewModel: ReactorChancesViewModel = hiltViewModel()
) {
    // State is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below STARTED, and each new value recomposes the sheet.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The Unit key makes this run once each time the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onShown()
    }
    // Events from the ViewModel are handed to whichever navigators the surrounding composition
    // provides.
    ObserveUiEvents(
        viewModel.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
    )

    // Method references keep the content free of the ViewModel, so the preview can pass empty
    // lambdas instead.
    ReactorChancesContent(
        state = state,
        onClose = viewModel::onClose,
        onInfoClick = viewModel::onInfoClick,
    )
}

@Composable
internal fun ReactorChancesContent(
    state: ReactorChancesState,
    onClose: () -> Unit,
    onInfoClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MewTheme.colors.surfaceDarkEnergy)
    ) {
        val gridState = rememberLazyGridState()
        // Scroll offsets are in pixels, so the 56dp distance is converted first; at density 3 this
        // is 168px.
        val fadeDistance = with(LocalDensity.current) { 56.dp.toPx() }
        // The header surface fades in over the first 56dp of grid scrolling.
        val headerAlpha by remember {
            // derivedStateOf means readers recompose only when the computed alpha changes, not on
            // every scroll pixel. For example, a first-item offset of 84px over 168px gives 0.5.
            // Once the title item has scrolled fully off, the index is above 0 and the alpha stays
            // at 1.
            derivedStateOf {
                if (gridState.firstVisibleItemIndex > 0) {
                    1f
                } else {
                    (gridState.firstVisibleItemScrollOffset / fadeDistance).coerceIn(0f, 1f)
                }
            }
        }
        // The header sits in the Column above the grid rather than over it, so it always takes its
        // height. Alpha comes before background, so the surface and the close button fade
        // together. The background comes before statusBarsPadding, so the colour also fills the
        // status bar area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(headerAlpha)
                .background(MewTheme.colors.surfaceElevatedPrimary)
                .statusBarsPadding()
        ) {
            CloseButton(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(4.dp)
            )
        }
        // weight(1f) gives the grid all the height left below the header, and Fixed(2) splits each
        // row into two equal cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(Color.Transparent),
            state = gridState,
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 40.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A span of 2 makes the title, description, season and footnote rows use the full
            // width instead of one column.
            item(
                key = "title",
                span = { GridItemSpan(2) }
            ) {
                Text(
                    text = "Energy Reactor NFT Rewards",
                    style = MewTheme.typography.title1Bold,
                    color = MewTheme.colors.primaryLabel,
                    textAlign = TextAlign.Center
                )
            }

            item(
                key = "description",
                span = { GridItemSpan(2) }
            ) {
                Text(
                    text = "7 NFT rewards can be obtained by converting your staked MEWpower into Energy",
                    style = MewTheme.typography.subheadRegular,
                    color = MewTheme.colors.secondaryLabel,
                    textAlign = TextAlign.Center
                )
            }

            item(
                key = "season",
                span = { GridItemSpan(2) }
            ) {
                SeasonRow(
                    state.seasonName,
                    state.seasonEnd,
                    onInfoClick
                )
            }

            // Each chance takes one cell, so chances fill rows two at a time, and an odd count
            // leaves the last cell alone on its row. Lazy grids reject duplicate keys, so chance
            // ids must be unique and must not match the fixed keys used by the other rows.
            items(
                items = state.chances,
                key = { chance -> chance.id },
                contentType = { null }
            ) { chance ->
                ReactorChanceItem(chance = chance, stocks = emptyList())
            }

            // The footnote row exists only when the state asks for it, and its key is added only
            // then.
            if (state.isFootnote) {
                item(
                    key = "footnote",
                    span = { GridItemSpan(2) }
                ) { Footnote() }
            }
        }
    }
}

@Composable
private fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}

/**
 * The square shows stock logos when any are given; otherwise it shows the chance image if there is
 * a URL. With neither, it stays an empty bordered tile. The rarity badge is added last, so it
 * draws above whichever content is shown.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ReactorChanceItem(
    chance: ReactorChanceItem,
    stocks: List<ReactorStockItem>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the tile as tall as the column is wide. Clipping before the border
        // keeps the images inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, Color(0x527A7C80), RoundedCornerShape(16.dp))
        ) {
            if (stocks.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.linearGradient(MewTheme.colors.rwaGradient)),
                    contentAlignment = Alignment.Center
                ) {
                    // Negative horizontal spacing overlaps neighbouring logos by 8dp, and rows
                    // wrap after 4 logos, centred.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy((-8).dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        maxItemsInEachRow = 4,
                    ) {
                        // At most 12 logos are drawn, which is three rows of four; with 14 stocks
                        // the last 2 are not shown.
                        stocks.take(12).forEach { stock ->
                            AndroidView(
                                factory = { context ->
                                    TokenLogoView(context).apply {
                                        // The factory runs only when the view is created, so the
                                        // logo is set once and not again on later recompositions.
                                        setLogo("", stock.imageUrl, true)
                                    }
                                },
                                modifier = Modifier.size(40.dp)
                            )
                        }
                    }
                }
            } else if (chance.imageUrl != null) {
                // As with the logos, the image is loaded only when the ImageView is created, using
                // the URL present at that moment.
                AndroidView(
                    factory = { context ->
                        ImageView(context).also { imageView ->
                            ImageUtils.setSquareImage(context, imageView, chance.imageUrl)
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // A badge appears only for chances that carry a rarity, pinned to the top-right corner
            // with a 4dp inset.
            chance.rarity?.let { rarity ->
                EnergyNftRarityBadge(
                    rarity = rarity,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                )
            }
        }
        Text(
            text = chance.name,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = MewTheme.colors.primaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.subheadSemibold,
        )
        // The chance text is shown exactly as supplied in the item, with no formatting here.
        Text(
            text = chance.chance,
            modifier = Modifier.fillMaxWidth(),
            color = MewTheme.colors.secondaryLabel,
            textAlign = TextAlign.Center,
            style = MewTheme.typography.footnoteRegular,
        )
    }
}

@Composable
private fun EnergyNftRarityBadge(
    rarity: ReactorChanceItemRarity,
    modifier: Modifier = Modifier
) {
    // The rarity's colour value fills a pill behind its name, and the name is always drawn in
    // white.
    Box(
        modifier = modifier
            .background(Color(rarity.color), RoundedCornerShape(12.dp))
    ) {
        Text(
            text = rarity.name,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = Color.White,
            style = MewTheme.typography.caption1Semibold,
        )
    }
}

@Composable
internal fun Footnote() {
    // The footnote is stored as an HTML string resource so its markup, including links, survives
    // into the text.
    val footnote = stringResource(R.string.energy_reactor_rewards_footnote)
    // fromHtml turns anchor tags into link annotations, which Compose opens through the current
    // URI handler. Links use the secondary colour and are underlined, so only the underline sets
    // them apart from the plain text.
    Text(
        text = AnnotatedString.fromHtml(
            footnote,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = MewTheme.colors.secondaryLabel,
                    textDecoration = TextDecoration.Underline,
                )
            )
        ),
        modifier = Modifier,
        color = MewTheme.colors.secondaryLabel,
        style = MewTheme.typography.bodyRegular,
    )
}

@Composable
@Preview
private fun Preview() {
    MewTheme {
        // The preview fills one grid row with two chances, one with a badge and one without, and
        // leaves the footnote off.
        ReactorChancesContent(
            state = ReactorChancesState(
                chances = listOf(
                    ReactorChanceItem(
                        id = "",
                        imageUrl = null,
                        name = "Rewards from\nEthereum",
                        rarity = null,
                        chance = "1 in 7 rewards",
                        isStocks = false
                    ),
                    ReactorChanceItem(
                        id = "",
                        imageUrl = null,
                        name = "Rewards from\nExample Stocks",
                        rarity = ReactorChanceItemRarity("Common", 0),
                        chance = "1 in 7 rewards",
                        isStocks = false
                    ),
                ),
                seasonEnd = "Feb 18, 2026",
                seasonName = "Season 45",
                isFootnote = false
            ),
            onClose = {},
            onInfoClick = {},
        )
    }
}
