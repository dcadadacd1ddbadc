/*
 * Shows a full-screen list where the user picks one reward from the stock and energy groups.
 * SelectRewardBottomSheet gets a view model keyed by both ids, collects its state, forwards its
 * one-off events to the screen and sheet navigators, and hands the state to the stateless
 * SelectRewardContent. Tapping a row returns that row's uniqueKey as the sheet result. The close
 * button goes through the view model instead. The content stacks a top bar over a LazyColumn, and
 * the top bar's background fades in as the list scrolls.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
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
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItem.Header
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItem.Item
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItemType.ENERGY
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.RewardListItemType.STOCK
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.GradientTailText

/**
 * The hiltViewModel key is built from both ids, so each different pair of rewardItemId and
 * selectedMetaId gets its own view model instance. The creationCallback passes the same two ids to
 * the assisted factory, so the key and the constructor arguments always match.
 */
@Composable
fun SelectRewardBottomSheet(
    rewardItemId: String,
    selectedMetaId: String,
    model: SelectRewardViewModel = hiltViewModel<SelectRewardViewModel, SelectRewardViewModel.MyFactory>(
        key = "item_id=$rewardItemId meta_id_$selectedMetaId",
        creationCallback = { factory -> factory.create(rewardItemId, selectedMetaId) },
    )
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. While the
    // screen is in the background, the last state is kept and no new updates arrive.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val sheetNavigator = LocalSheetNavigator.current
    // Events from the model are routed to both the regular navigator and the sheet navigator, so
    // the model can drive navigation, such as closing the sheet, without holding either navigator.
    ObserveUiEvents(model.events, LocalNavigator.current, sheetNavigator)
    // A selection skips the view model and goes straight to the sheet result. The String passed in
    // is the tapped Item's uniqueKey, so whoever reads the result gets a key, not an index or a
    // name.
    SelectRewardContent(
        state = state,
        onItemClick = { sheetNavigator.setResult(it) },
        onClose = model::onClose,
    )
}

/**
 * Holds no state of its own apart from scroll position, so the previews can drive it with a
 * hand-built SelectRewardState and no-op callbacks.
 */
@Composable
private fun SelectRewardContent(
    state: SelectRewardState,
    onItemClick: (String) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MewTheme.colors.surfaceDarkEnergy),
    ) {
        val listState = rememberLazyListState()
        // The scroll distance over which the top bar goes from transparent to opaque. It is
        // converted to pixels because firstVisibleItemScrollOffset is reported in pixels.
        val maxScroll = with(LocalDensity.current) { 56.dp.toPx() }
        // Top bar background fades in as the list scrolls away from the top
        val progress by remember {
            // derivedStateOf makes readers of progress recompose only when the computed value
            // changes, not on every pixel of scroll.
            derivedStateOf {
                // Index 0 is the top spacer. Once it has scrolled fully out of view, the bar stays
                // fully opaque however far the list goes.
                if (listState.firstVisibleItemIndex > 0) {
                    1.0f
                } else {
                    // The offset is clamped to 0..1 and then eased with smoothstep s²(3−2s), so
                    // the fade starts and ends gently. For example, s = 0.25 gives 0.0625 × 2.5 ≈
                    // 0.156, and s = 0.5 gives 0.5.
                    val s = (listState.firstVisibleItemScrollOffset / maxScroll).coerceIn(0.0f, 1.0f)
                    s * s * (3 - 2 * s)
                }
            }
        }
        // The bar sits above the list inside the Column, so the list never scrolls underneath it.
        // Only the bar's own background alpha reacts to scrolling.
        TopBar(
            progress = progress,
            onClose = onClose,
        )
        // weight(1f) gives the list all the height left below the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0f)
                .background(color = Color.Transparent),
            state = listState,
        ) {
            // A 64 dp spacer painted in the screen's surface color. Its height is what the first
            // 56 dp of scroll measure against, and its key must not equal any item's uniqueKey.
            item(key = "top_spacer") {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .background(color = MewTheme.colors.surfaceDarkEnergy),
                )
            }
            // LazyColumn needs keys that are unique across the whole list, so duplicate uniqueKey
            // values among headers and items would throw at runtime. contentType lets headers
            // reuse header compositions and rows reuse row compositions while scrolling.
            items(
                items = state.items,
                key = { item ->
                    item.uniqueKey
                },
                contentType = { item ->
                    when (item) {
                        is Header -> "header"
                        is Item -> "item"
                    }
                }
            ) { item ->
                when (item) {
                    is Header -> {
                        Header(item.title)
                    }

                    is Item -> {
                        Item(
                            item = item,
                            onItemClick = onItemClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The background alpha equals progress: 0 is fully transparent and 1 is the opaque elevated
 * surface color.
 */
@Composable
private fun TopBar(
    progress: Float,
    onClose: () -> Unit,
) {
    // statusBarsPadding comes after background, so the colored area extends behind the status bar
    // while the title and button stay below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MewTheme.colors.surfaceElevatedPrimary.copy(
                    alpha = progress,
                ),
            )
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The title is centered across the full width, independent of the close button, with
            // 20 dp side padding so short titles stay visually centered.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(alignment = Alignment.Center),
                text = "Select your reward",
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodySemibold,
                textAlign = TextAlign.Center,
            )
            // The button is aligned to the end inside the same Box as the title. On narrow widths
            // a long title could sit under it.
            IconButton(
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(vertical = 4.dp)
                    .padding(horizontal = 8.dp),
                onClick = onClose,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_ui_katana_24),
                    contentDescription = null,
                    tint = MewTheme.colors.primaryLabel,
                )
            }
        }
    }
}

/**
 * A section title with extra top padding, which separates a new group from the rows above it.
 */
@Composable
private fun Header(title: String) {
    Text(
        modifier = Modifier
            .background(color = Color.Transparent)
            .padding(horizontal = 20.dp)
            .padding(top = 18.dp, bottom = 4.dp),
        text = title,
        color = MewTheme.colors.primaryLabel,
        style = MewTheme.typography.bodySemibold,
    )
}

/**
 * The whole row is clickable and reports item.uniqueKey, so the key doubles as the selection
 * identifier returned to the caller.
 */
@Composable
private fun Item(
    item: Item,
    onItemClick: (String) -> Unit,
) {
    // clickable is placed before padding, so the touch target and ripple include the 20 dp and 12
    // dp padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.Transparent)
            .clickable(onClick = { onItemClick(item.uniqueKey) })
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.size(size = 40.dp),
        ) {
            // The when covers both RewardListItemType values, STOCK and ENERGY, with no else
            // branch, so adding a type forces this branch to be updated.
            when (item.type) {
                STOCK -> {
                    // TokenLogoView is a classic View hosted in Compose. The factory runs when the
                    // view is created, which is the only place setLogo is called here.
                    AndroidView(
                        factory = { context ->
                            TokenLogoView(context).apply {
                                setLogo(item.symbol, item.icon, true)
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                ENERGY -> {
                    // Energy rows ignore item.icon and always use the bundled particle drawable,
                    // which is why the preview gives them an empty icon.
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.drawable.ic_dark_energy_particle),
                        contentDescription = null,
                    )
                }
            }
        }
        Column(
            modifier = Modifier.weight(weight = 1.0f),
            verticalArrangement = Arrangement.spacedBy(space = 2.dp),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.name,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodyMedium,
            )
            // The gradient tail is turned on only for STOCK rows, and energy symbols render
            // plainly.
            GradientTailText(
                text = item.symbol,
                gradientTail = item.type == STOCK,
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.caption1Medium,
            )
        }
        // The checkmark is drawn only for the row whose isSelected is true. Unselected rows keep
        // just the 4 dp end padding in this slot.
        Box(
            modifier = Modifier.padding(end = 4.dp),
        ) {
            if (item.isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.manage_accounts_done),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Renders the content at 360×700 dp in both light and dark night modes to check colors under each
 * theme.
 */
@Composable
@Preview(
    name = "SelectRewardBottomSheet (Light)",
    heightDp = 700,
    widthDp = 360,
    uiMode = UI_MODE_NIGHT_NO,
)
@Preview(
    name = "SelectRewardBottomSheet (Dark)",
    heightDp = 700,
    widthDp = 360,
    uiMode = UI_MODE_NIGHT_YES,
)
private fun Preview() {
    MewTheme {
        // The sample state has one stock header with five rows, where TI2 is the selected one, and
        // one energy header with two rows. This covers both row types and the checkmark in one
        // view.
        SelectRewardContent(
            state = SelectRewardState(
                items = listOf(
                    Header(
                        title = "Stock rewards",
                        uniqueKey = "stock_rewards",
                    ),
                    Item(
                        uniqueKey = "uk_item_id_1_item_name_token_id_1",
                        isSelected = false,
                        icon = "https://example.com/token1.png",
                        name = "Item Name Token",
                        symbol = "TI1",
                        type = STOCK,
                    ),
                    Item(
                        uniqueKey = "uk_item_id_2_item_name_token_id_2",
                        isSelected = true,
                        icon = "https://example.com/token1.png",
                        name = "Item Name Token",
                        symbol = "TI2",
                        type = STOCK,
                    ),
                    Item(
                        uniqueKey = "uk_item_id_3_item_name_token_id_3",
                        isSelected = false,
                        icon = "https://example.com/token1.png",
                        name = "Item Name Token",
                        symbol = "TI3",
                        type = STOCK,
                    ),
                    Item(
                        uniqueKey = "uk_item_id_4_item_name_token_id_4",
                        isSelected = false,
                        icon = "https://example.com/token1.png",
                        name = "Item Name Token",
                        symbol = "TI4",
                        type = STOCK,
                    ),
                    Item(
                        uniqueKey = "uk_item_id_5_item_name_token_id_5",
                        isSelected = false,
                        icon = "https://example.com/token1.png",
                        name = "Item Name Token",
                        symbol = "TI5",
                        type = STOCK,
                    ),
                    Header(
                        title = "Energy rewards",
                        uniqueKey = "energy_rewards",
                    ),
                    Item(
                        uniqueKey = "uk_item_id_e1_energy_1",
                        isSelected = false,
                        icon = "",
                        name = "Item Name Energy",
                        symbol = "IT1E",
                        type = ENERGY,
                    ),
                    Item(
                        uniqueKey = "uk_item_id_e2_energy_2",
                        isSelected = false,
                        icon = "",
                        name = "Item Name Energy",
                        symbol = "IT2E",
                        type = ENERGY,
                    ),
                ),
            ),
            onItemClick = {},
            onClose = {},
        )
    }
}
