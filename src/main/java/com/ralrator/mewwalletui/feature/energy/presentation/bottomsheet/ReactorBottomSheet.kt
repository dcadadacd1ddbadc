/*
 * Renders the reactor bottom sheet of the energy feature in Jetpack Compose. ReactorBottomSheet
 * collects ReactorBottomSheetState from its view model, forwards one-off events to the screen and
 * sheet navigators, and hands the state, plus the view model as ReactorBottomSheetActions, to
 * ReactorScreenContent. ReactorScreenContent owns the single ScrollState shared by the scrolling
 * body and the fading top bar, so scrolling both moves the content and reveals the bar. The body
 * stacks a looping Lottie animation, optional banners, an HTML description, the convert button, a
 * two-row stock grid, an NFT row and a rewards link. The three buttons report clicks only through
 * ReactorBottomSheetActions.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.widget.ImageView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.energy.presentation.action.ReactorBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.ReactorCoolingBanner
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.component.StocksRewardEndedBanner
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

/**
 * Connects the sheet to its view model. collectAsStateWithLifecycle gathers state only while the
 * lifecycle is at least STARTED, and the view model itself is passed as actions, so it must
 * implement ReactorBottomSheetActions.
 */
@Composable
fun ReactorBottomSheet(viewModel: ReactorBottomSheetViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, onShown runs once when the sheet enters composition, not on each
    // recomposition. It runs again only if the sheet leaves and then re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.onShown()
    }

    // Passes both the screen navigator and the sheet navigator from composition locals, so an
    // event from the view model can act on either one.
    ObserveUiEvents(
        viewModel.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
    )

    ReactorScreenContent(
        state = state,
        actions = viewModel,
    )
}

/**
 * Uses a default-constructed state and no-op actions, so the preview needs no view model or Hilt.
 */
@Preview
@Composable
private fun Preview() {
    MewTheme {
        ReactorScreenContent(
            state = ReactorBottomSheetState(),
            actions = object : ReactorBottomSheetActions {
                override fun onConvertClick() = Unit
                override fun onChancesClick() = Unit
                override fun onClose() = Unit
            },
        )
    }
}

/**
 * Layers three children in one Box, drawn in order: the scrolling body, then the fading top bar
 * over it, then the close button over both. The close button therefore stays visible and tappable
 * at the top end at any scroll position.
 */
@Composable
private fun ReactorScreenContent(
    state: ReactorBottomSheetState,
    actions: ReactorBottomSheetActions,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MewTheme.colors.surfaceDarkEnergy)
    ) {
        val scrollState = rememberScrollState()
        // Converts the height to pixels so it can be compared with ScrollState.value, which is in
        // pixels. At density 2.0 this is 112px, so a scroll of 56px gives alpha 0.5, and any
        // scroll of 112px or more gives 1.
        val topBarHeightPx = with(LocalDensity.current) { 56.dp.toPx() }
        // Top bar fades in over the first 56dp of scrolling
        val topBarAlpha by remember {
            // Because of derivedStateOf, readers of topBarAlpha are invalidated only when the
            // clamped result changes. Once the scroll is past the threshold, further scrolling
            // leaves the alpha at 1 and triggers no new updates.
            derivedStateOf { (scrollState.value / topBarHeightPx).coerceIn(0f, 1f) }
        }

        NestedScrollContainer(
            scrollState = scrollState,
            state = state,
            actions = actions,
        )

        TopBarOnScroll(topBarAlpha)

        CloseButton(
            onClick = actions::onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 4.dp),
        )
    }
}

/**
 * Builds the scrolling body: a header Box with overlapping children, then the asset sections and
 * the rewards link. verticalScroll uses the ScrollState owned by ReactorScreenContent, which also
 * drives the top bar alpha. statusBarsPadding comes before verticalScroll, so the content starts
 * below the status bar.
 */
@Composable
private fun NestedScrollContainer(
    scrollState: ScrollState,
    state: ReactorBottomSheetState,
    actions: ReactorBottomSheetActions,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(scrollState),
    ) {
        // The title, the animation and the content column are all children of this Box, so they
        // draw on top of each other from its top edge. Only the spacer in the column keeps the
        // banners and the button below the animation.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.energy_reactor_title),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 12.dp),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.title2Bold,
            )

            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                InfiniteLottieAnimation()
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Leaves room for the animation above the content
                Spacer(modifier = Modifier.height(372.dp))

                // Each banner depends on its own flag, so both can show together, with the cooling
                // banner first.
                if (state.isCooling) {
                    ReactorCoolingBanner()
                }
                if (state.isStocksEnded) {
                    StocksRewardEndedBanner()
                }

                // The description string is parsed as HTML. Its links use the same secondaryLabel
                // color as the surrounding text, so only the underline sets them apart.
                Text(
                    text = AnnotatedString.fromHtml(
                        htmlString = stringResource(R.string.energy_reactor_description),
                        linkStyles = TextLinkStyles(
                            style = SpanStyle(
                                color = MewTheme.colors.secondaryLabel,
                                textDecoration = TextDecoration.Underline,
                            ),
                        ),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    color = MewTheme.colors.secondaryLabel,
                    textAlign = TextAlign.Center,
                    style = MewTheme.typography.subheadRegular,
                )

                // Receives just the convert sub-state: the enabled flag, the label and the price
                // all come from ReactorConvertState.
                ConvertButton(
                    state = state.convert,
                    onClick = actions::onConvertClick,
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // An empty stock list removes the whole section, title included. The NFT section below
            // follows the same rule.
            if (state.stocks.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    LazyRowTitle(
                        text = stringResource(R.string.energy_reactor_assets_title),
                    )
                    // The grid fills column by column across two fixed rows: items 0 and 1 stack
                    // in the first column, and items 2 and 3 in the second. The max height bounds
                    // the grid inside the vertically scrolling parent, which would otherwise offer
                    // it unbounded height.
                    LazyHorizontalGrid(
                        rows = GridCells.Fixed(2),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 156.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Keying by id keeps each cell tied to its item when the list changes.
                        // Compose lazy layouts reject duplicate keys, so ids must be unique within
                        // stocks.
                        items(
                            items = state.stocks,
                            key = { it.id },
                        ) { item ->
                            ReactorStockItemView(item)
                        }
                    }
                }
            }

            if (state.nfts.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    LazyRowTitle(
                        text = stringResource(R.string.energy_reactor_specimens_title),
                    )
                    // This row scrolls horizontally on its own, independent of the outer vertical
                    // scroll.
                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        items(
                            items = state.nfts,
                        ) { item ->
                            ReactorNftItemView(item)
                        }
                    }
                }
            }

            // Shown in every state, whether or not either list has items.
            BottomButton(
                onClick = actions::onChancesClick,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Loads the Lottie composition from a raw resource and loops it forever. While the composition is
 * still loading it is null and LottieAnimation draws nothing, so the animation area starts empty.
 */
@Composable
private fun InfiniteLottieAnimation() {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_darkenergy_reactor_stocks)
    )
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
    )
}

/**
 * Section heading shared by the stock and NFT lists. Its top padding separates each section from
 * the one above it.
 */
@Composable
private fun LazyRowTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Unspecified)
            .padding(top = 18.dp, bottom = 4.dp),
        color = MewTheme.colors.primaryLabel,
        style = MewTheme.typography.bodySemibold,
    )
}

/**
 * The price row with the particle icon shows only when the button is enabled. The label is
 * centered across the full width, while the price sits at the end of the same Box. The label sets
 * its own primaryLabel color, so it keeps that color in the disabled state too.
 */
@Composable
private fun ConvertButton(
    state: ReactorConvertState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        enabled = state.isEnabled,
        shape = RoundedCornerShape(25.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MewTheme.colors.accentDarkEnergy,
            contentColor = Color.White,
            disabledContainerColor = MewTheme.colors.fillsSecondary.copy(alpha = 0.24f),
            disabledContentColor = MewTheme.colors.tertiaryLabel,
        ),
    ) {
        // Button content is laid out in a RowScope, so this align sets the row's vertical
        // alignment. fillMaxWidth makes the Box span the whole button, so Center and CenterEnd
        // refer to the full button width.
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
        ) {
            Text(
                text = state.text,
                modifier = Modifier.align(Alignment.Center),
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodySemibold,
            )

            if (state.isEnabled) {
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_dark_energy_particle),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Text(
                        text = state.price,
                        color = Color.White,
                        style = MewTheme.typography.subheadSemibold,
                    )
                }
            }
        }
    }
}

/**
 * Modifier order matters here. clip comes before clickable, so the press ripple is cut to the
 * rounded shape. padding comes after clickable, so the padded area is part of the touch target.
 */
@Composable
private fun BottomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0x1AFFFFFF), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the title all the width left after the chevron, which pushes the chevron
        // to the end.
        Text(
            text = stringResource(R.string.energy_reactor_rewards_title),
            modifier = Modifier.weight(1f),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodyRegular,
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_tertiary),
            contentDescription = null,
        )
    }
}

@Composable
private fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
        )
    }
}

/**
 * The bar is always composed, and only its drawing fades through alpha, which ReactorScreenContent
 * derives from the scroll position; at 0 it is invisible but still laid out. statusBarsPadding
 * comes after background, so the bar's color also fills the status bar area.
 */
@Composable
private fun TopBarOnScroll(alpha: Float) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .background(MewTheme.colors.surfaceElevatedPrimary)
            .statusBarsPadding()
    ) {
        // The 48dp end padding keeps the title clear of the close button at the top end.
        // wrapContentHeight centers the text vertically within the fixed 56dp height.
        Text(
            text = stringResource(R.string.energy_reactor_title),
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(Color.Unspecified)
                .padding(start = 20.dp, end = 48.dp)
                .wrapContentHeight(),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.title2Bold,
        )
        // Shadow under the top bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0.08f), Color.Transparent)
                    )
                )
        )
    }
}

/**
 * The 50dp logo box is laid out even when imageUrl is empty, so the name sits at the same height
 * in every cell. A non-empty URL embeds a TokenLogoView through AndroidView, and the logo is set
 * when that view is created.
 */
@Composable
private fun ReactorStockItemView(item: ReactorStockItem) {
    Column(
        modifier = Modifier.widthIn(min = 60.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(50.dp)
        ) {
            if (item.imageUrl.isNotEmpty()) {
                AndroidView(
                    factory = { ctx ->
                        val view = TokenLogoView(ctx)
                        view.setLogo("", item.imageUrl, true)
                        view
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        GradientTailText(
            item.name,
            true,
            maxLines = 2,
            style = MewTheme.typography.footnoteSemibold,
            color = MewTheme.colors.primaryLabel,
        )
    }
}

/**
 * A transparent container and zero elevation leave the 1dp border as the only visible frame of the
 * 96dp square. When the view is created, ImageUtils.setSquareImage loads the image into a plain
 * ImageView.
 */
@Composable
private fun ReactorNftItemView(item: ReactorNftItem) {
    Card(
        modifier = Modifier.size(96.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, colorResource(R.color.neutral_darker_10)),
    ) {
        AndroidView(
            factory = { ctx ->
                val view = ImageView(ctx)
                ImageUtils.setSquareImage(ctx, view, item.imageUrl)
                view
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
