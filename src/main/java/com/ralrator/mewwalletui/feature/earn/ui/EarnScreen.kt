/*
 * Renders the Earn screen as a title, a two-tab row and a swipeable pager, drawing everything from
 * one EarnUiState and reporting each user interaction as an EarnAction through onAction. The tab
 * row and the pager share one PagerState. A tab click scrolls the pager, and every settled page
 * change flows back to the caller as a TabChanged action. Page 0 lists yield items with an
 * optional closable banner, and page 1 stacks staking, optional banner and Lido cards. Each page
 * shows a not-available message built from the blockchain title when its feature flag is off.
 */
package com.ralrator.mewwalletui.feature.earn.ui

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.util.ImageUtils
import com.ralrator.mewwalletui.feature.earn.mvi.EarnAction
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.mvi.YieldItemState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Holds no state of its own apart from the pager and coroutine scope. All content comes from
 * state, and every click becomes an EarnAction, so the caller must feed back a new state for
 * anything to change.
 */
@Composable
fun EarnScreen(
    state: EarnUiState,
    onAction: (EarnAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MewTheme.colors.surfaceLightBackground),
    ) {
        // Title
        Text(
            text = stringResource(R.string.main_menu_earn),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.largeTitleBold,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The page count is fixed at 2, and the when block in the pager handles exactly pages 0
        // and 1.
        val pagerState = rememberPagerState { 2 }

        // Report page changes to the view model, skipping the initial page.
        LaunchedEffect(pagerState) {
            // drop(1) discards the first emitted page, so opening the screen sends nothing.
            // Swiping or clicking to page 1 then emits 1, which is looked up in EarnTab.entries by
            // position and sent as TabChanged with that entry's name. distinctUntilChanged stops
            // repeated reads of the same page from sending duplicates.
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .drop(1)
                .collect { page -> onAction(EarnAction.TabChanged(EarnTab.entries[page].name)) }
        }

        // animateScrollToPage is a suspending call, so tab clicks launch it in this
        // composition-bound scope.
        val scope = rememberCoroutineScope()
        // Because the tab row reads the pager's current page, both swipes and tab clicks move the
        // selected tab and indicator.
        val selectedTabIndex = pagerState.currentPage

        SecondaryTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.padding(horizontal = 16.dp),
            containerColor = Color.Transparent,
            contentColor = MewTheme.colors.primaryLabel,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selectedTabIndex),
                    height = 3.dp,
                    color = MewTheme.colors.primaryLabel,
                )
            },
            divider = {},
        ) {
            // A tab counts as selected when its page matches the pager's current page. Clicking
            // only scrolls the pager, and the TabChanged action comes later from the snapshotFlow
            // above.
            EarnTab.entries.forEach { tab ->
                EarnTabView(
                    tab = tab,
                    selected = selectedTabIndex == tab.page,
                    onClick = { scope.launch { pagerState.animateScrollToPage(tab.page) } },
                )
            }
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MewTheme.colors.separator,
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            when (page) {
                // The yield page shows the list only when state.isYieldAvailable is true.
                // Otherwise it falls back to the centered not-available message.
                0 -> {
                    if (state.isYieldAvailable) {
                        YieldContent(
                            list = state.yield,
                            showBanner = state.isYieldBannerVisible,
                            onAction = onAction,
                        )
                    } else {
                        NotAvailableText(state.blockchain)
                    }
                }

                // StakingContent makes its own availability check, unlike the yield branch, which
                // checks inline.
                1 -> StakingContent(
                    state = state,
                    onAction = onAction,
                )
            }
        }
    }
}

@Composable
private fun EarnTabView(
    tab: EarnTab,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Unselected titles are drawn at 70% alpha of the primary label color, and the selected title
    // at full alpha.
    Tab(
        selected = selected,
        onClick = onClick,
        text = {
            Text(
                text = stringResource(tab.titleRes),
                color = MewTheme.colors.primaryLabel.copy(alpha = if (selected) 1f else 0.7f),
                style = MewTheme.typography.subheadSemibold,
            )
        },
    )
}

@Composable
private fun NotAvailableText(blockchain: Blockchain) {
    // The template is filled with the blockchain's title, so the message names the current chain.
    Text(
        text = stringResource(R.string.main_earn_not_available_template, blockchain.title),
        modifier = Modifier.padding(32.dp),
        color = MewTheme.colors.primaryLabel,
        textAlign = TextAlign.Center,
        style = MewTheme.typography.calloutRegular,
    )
}

@Composable
private fun StakingContent(
    state: EarnUiState,
    onAction: (EarnAction) -> Unit,
) {
    // Returning early emits only the message and skips the list entirely.
    if (!state.isStakingAvailable) {
        Text(
            text = stringResource(R.string.main_earn_not_available_template, state.blockchain.title),
            modifier = Modifier.padding(20.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.calloutRegular,
        )
        return
    }
    // Items appear in a fixed order: the optional hold banner, the staking card, the optional ad
    // banner, then the Lido card.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (state.showTradeHoldBanner) {
            // Fixed string keys keep each card's item identity stable when the optional banners
            // appear or disappear.
            item(key = "hold_and_get") {
                HoldAndGetCard(onClick = { onAction(EarnAction.HoldAndGetBannerClicked) })
            }
        }

        item(key = "staking") {
            StakingCard(
                apr = state.stakingApr,
                onClick = { onAction(EarnAction.StakingCardClicked) },
            )
        }

        // The ad item is added only when adBanner is non-null.
        state.adBanner?.let { ad ->
            item(key = "ad_banner") {
                val context = LocalContext.current
                // When the title or body getter returns null, the bundled string resource is shown
                // instead.
                AdBannerCard(
                    state = ad,
                    title = ad.bannerInfo.getTitleOrLocalizedValue(context) ?: stringResource(R.string.ADS_1XBIT_TITLE),
                    body = ad.bannerInfo.getBodyOrLocalizedValue(context) ?: stringResource(R.string.ADS_1XBIT_BODY),
                    image = {
                        ad.bannerInfo.icon?.let { icon ->
                            AndroidView(
                                factory = { ctx ->
                                    ImageView(ctx).apply {
                                        ImageUtils.setAnimatedRoundedImage(ctx, this, icon, 16)
                                    }
                                },
                            )
                        }
                    },
                    onClick = { onAction(EarnAction.AdBannerClicked) },
                )
            }
        }

        // The extra bottom padding adds to the list's vertical content padding below the last
        // card.
        item(key = "lido") {
            LidoCard(
                apr = state.lidoApr,
                onClick = { onAction(EarnAction.LidoCardClicked) },
                modifier = Modifier.padding(bottom = 16.dp),
            )
        }
    }
}

@Composable
private fun YieldContent(
    list: List<YieldItemState>,
    showBanner: Boolean,
    onAction: (EarnAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // When shown, the closable banner is always the first item, above every yield card.
        if (showBanner) {
            item(key = "banner") {
                EarnYieldCardBanner(
                    onClose = { onAction(EarnAction.YieldBannerClose) },
                )
            }
        }
        // Items are keyed by id, so ids must be unique within the list, because LazyColumn throws
        // on duplicate keys. The same id is passed in both the info action and the swap action.
        items(
            items = list,
            key = { item -> item.id },
        ) { item ->
            EarnYieldCard(
                state = item,
                onInfoClick = { onAction(EarnAction.YieldAssetClick(item.id)) },
                onSwapClick = { onAction(EarnAction.YieldSwapClick(item.id)) },
            )
        }
    }
}
