/*
 * Builds the dark energy screen in Compose. DarkEnergyScreen collects the view model's state and
 * UI events, then hands the state and the view-model callbacks to DarkEnergyScreenContent, which
 * lays everything out in one LazyColumn. The first item stacks BalanceView (shader header, two
 * icon buttons, large balance) above CollectButton. The rows after it appear or disappear with the
 * boost, season, reactor, rewards and reminder fields of the state. Pressing collect runs its
 * callback and then scrolls the list so the second item sits just below the status bar, while the
 * smaller composables only render what they are passed.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyButton
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergySwitch
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.DarkEnergyShader
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Height of the gradient strip at the bottom of the balance header. At an example width of 360dp
 * the header is about 486dp tall, so the fade covers roughly its lowest third.
 */
private val ShaderBottomFade = 160.dp

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun BalanceView(
    balance: Int,
    onClickFirst: () -> Unit,
    onClickSecond: () -> Unit,
    onClickThird: () -> Unit,
    isEnabled: Boolean = false
) {
    // The header's height follows its width through the aspect ratio (height = width / 0.74), so
    // every layer inside is sized against this box. The children are drawn in declaration order,
    // so the shader is at the back and the fade, buttons and balance sit on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.74f)
    ) {

        DarkEnergyShader(Modifier.matchParentSize())

        // Fades the shader into the screen background
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(ShaderBottomFade)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MewTheme.colors.surfaceDarkEnergy.copy(alpha = 0f),
                            MewTheme.colors.surfaceDarkEnergy
                        )
                    )
                )
        )

        // With no align modifier this button sits in the top start corner. statusBarsPadding
        // pushes it below the status bar inset, because the list adds no top inset padding of its
        // own.
        IconButton(
            onClick = onClickSecond,
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_brush),
                contentDescription = null
            )
        }

        // Mirrors the brush button in the top end corner and uses the same insets and padding, so
        // both icons line up on one row.
        IconButton(
            onClick = onClickFirst,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(horizontal = 4.dp, vertical = 2.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }

        // The balance is drawn as a plain integer. Its click handler is active only while
        // isEnabled is true, and the screen sets that flag from state.isMockDataEnabled.
        Text(
            text = balance.toString(),
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(enabled = isEnabled, onClick = onClickThird),
            style = TextStyle(
                color = Color.White,
                fontSize = 80.sp,
                fontWeight = FontWeight.Thin
            )
        )
    }
}

/**
 * Renders a sentence with the boost value highlighted and, when a boost state exists, a status
 * label with a chevron. A click anywhere in the row calls onClick.
 */
@Composable
internal fun BoostEarningRow(
    text: String,
    state: BoostState?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(Color.Transparent)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The template receives text as its format argument, so the value is part of fullText and
        // has to be located again to be styled.
        val fullText =
            stringResource(id = R.string.dark_energy_boost_earning_text, text)
        Text(
            text = buildAnnotatedString {
                val colorSecondary: Color = MewTheme.colors.secondaryLabel
                // The inserted value is highlighted inside the full sentence
                val startIndex = if (text.isEmpty()) -1 else fullText.indexOf(text)
                // Example: if fullText is "Earn 2x today" and text is "2x", startIndex is 5. "Earn
                // " is drawn in the secondary colour, "2x" in the primary colour and " today" in
                // the secondary colour. If the value is not found, the else branch draws the whole
                // sentence in the secondary colour.
                if (startIndex != -1) {
                    withStyle(SpanStyle(color = colorSecondary)) {
                        append(fullText.substring(0, startIndex))
                    }
                    withStyle(SpanStyle(color = MewTheme.colors.primaryLabel)) {
                        append(text)
                    }
                    withStyle(SpanStyle(color = colorSecondary)) {
                        append(fullText.substring(startIndex + text.length))
                    }
                } else {
                    withStyle(SpanStyle(color = colorSecondary)) {
                        append(fullText)
                    }
                }
            },
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.subheadSemibold
        )

        if (state != null) {
            Row {
                // This local text shadows the parameter of the same name. Inside this Row it holds
                // the button label picked for each BoostState case.
                val text = when (state) {
                    is BoostState.Default -> stringResource(id = R.string.dark_energy_boost_earning_button_default)
                    is BoostState.Activating -> stringResource(id = R.string.dark_energy_boost_earning_button_activating)
                    is BoostState.Active -> stringResource(id = R.string.dark_energy_boost_earning_button_active)
                }

                Text(
                    text = text,
                    style = MewTheme.typography.subheadSemibold,
                    color = MewTheme.colors.primaryLabel
                )

                Icon(
                    painter = painterResource(R.drawable.ic_chevron_white_right),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
internal fun CollectButton(
    state: ClaimState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The label depends only on whether the timer string is empty: empty picks the collect text
    // and non-empty picks the unavailable text with the timer inserted. Whether the button can be
    // pressed comes separately from state.isEnabled.
    val text = if (state.timer.isEmpty()) {
        stringResource(id = R.string.dark_energy_collect_button, state.timer)
    } else {
        stringResource(
            id = R.string.dark_energy_collect_button_unavailable,
            state.timer
        )
    }

    DarkEnergyButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = state.isEnabled
    )
}

@Composable
fun DarkEnergyScreen(
    model: DarkEnergyScreenViewModel = hiltViewModel()
) {
    // Collection is lifecycle-aware, so state updates stop while the screen is below the started
    // state and resume afterwards.
    val state by model.stateFlow.collectAsStateWithLifecycle()

    // One-off events from the model are passed to ObserveUiEvents together with the current
    // navigators. backHandlerEnabled is set to false for this screen.
    ObserveUiEvents(
        model.events,
        LocalNavigator.current,
        LocalSheetNavigator.current,
        snackbarNavigator = LocalSnackbarNavigator.current,
        backHandlerEnabled = false
    )

    // The content composable only sees lambdas. The parameter names differ from the model methods
    // they are bound to, so follow this mapping rather than the names when tracing a click.
    DarkEnergyScreenContent(
        state = state,
        onBack = model::onClose,
        onSelect = model::onEditMockClick,
        onDismiss = model::onBrushClick,
        onConfirm = model::onCollectClick,
        onOpen = model::onBoostClick,
        onRetry = model::onBoostInfoClick,
        onExtra = model::onSeasonInfoClick,
        onRefresh = model::onReactorClick,
        onItem = model::onRewardClick,
        onCancel = model::onRemindNotification,
        onRetryAll = model::onRemindScreen
    )
}

@Composable
private fun DarkEnergyScreenContent(
    state: DarkEnergyScreenState,

    onBack: () -> Unit,
    onSelect: () -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onOpen: () -> Unit,
    onRetry: () -> Unit,
    onExtra: () -> Unit,
    onRefresh: () -> Unit,
    onItem: (String) -> Unit,
    onCancel: () -> Unit,
    onRetryAll: () -> Unit
) {
    // The same list state drives the LazyColumn and the scroll launched after collecting. The
    // coroutine scope is tied to this composition, so a running scroll is cancelled when the
    // screen leaves.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Keeps a scrolled-to item 20dp below the status bar
    val scrollOffset = -(with(density) { 20.dp.toPx() } + WindowInsets.statusBars.getTop(density)).roundToInt()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .fillMaxHeight()
            .background(MewTheme.colors.surfaceDarkEnergy),
        state = listState
    ) {

        // Fixed keys keep each row's scroll position and remembered state stable when the optional
        // rows appear or disappear.
        item(key = "balance") {
            Column {
                BalanceView(
                    balance = state.balance,
                    onClickFirst = onBack,
                    onClickSecond = onDismiss,
                    onClickThird = onSelect,
                    isEnabled = state.isMockDataEnabled,
                )

                // onConfirm runs first and the scroll is launched afterwards, so the scroll starts
                // right after the model is told about the click.
                CollectButton(
                    state = state.claim,
                    onClick = {
                        onConfirm()
                        scope.launch {
                            // Index 1 is the item after "balance": "boost" when state.boost is
                            // set, otherwise "season_title". The negative offset places that item
                            // below the top edge. For example, 55px for 20dp plus a 66px status
                            // bar gives -121.
                            listState.animateScrollToItem(index = 1, scrollOffset = scrollOffset)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

        // The boost row exists only while state.boost is non-null. This changes which item sits at
        // index 1 for the collect scroll.
        if (state.boost != null) {
            item(key = "boost") {
                BoostEarningRow(
                    text = state.claimBand,
                    state = state.boost,
                    onClick = onOpen,
                    modifier = Modifier
                )
            }
        }

        item(key = "season_title") {
            Text(text = stringResource(id = R.string.dark_energy_season_title))
        }

        // A non-null season shows its title and, optionally, the reactor card. Otherwise a single
        // off-season item takes their place.
        if (state.season != null) {
            item(key = "season") {
                Text(text = state.season.title)
            }

            if (state.isReactor) {
                item(key = "reactor") {
                    Text(text = stringResource(id = R.string.dark_energy_reactor))
                    // ReactorCardItem is built with the refresh callback, and the result is
                    // invoked with this item's scope so it renders inside the same list item.
                    ReactorCardItem(onRefresh)(this)
                }
            }
        } else {
            item(key = "season_ended") {
                OffSeasonColumn(state = state.offSeason)
            }
        }

        if (state.rewards.isNotEmpty()) {
            item(key = "rewards_title") {
                Text(text = stringResource(id = R.string.dark_energy_rewards_title))
            }

            // Each uuid is used as a LazyColumn key, so uuids must be unique among rewards and
            // must not equal a fixed key such as "note". Duplicate keys make the list throw. A
            // click passes the reward's uuid to onItem.
            items(state.rewards, key = { it.uuid }) {
                Text(
                    text = it.name,
                    modifier = Modifier.clickable { onItem(it.uuid) }
                )
            }
        }

        item(key = "note") {
            Note()
        }

        // The switch mirrors state.remindNotification, and tapping anywhere on the row calls
        // onCancel, which is bound to the model's onRemindNotification.
        item(key = "reminders") {
            Reminder(
                text = stringResource(id = R.string.dark_energy_remind),
                checked = state.remindNotification,
                onClick = onCancel
            )
        }
    }
}

@Composable
internal fun Note(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.dark_energy_note_title),
            modifier = Modifier
                .background(Color.Transparent)
                .padding(top = 24.dp, bottom = 8.dp),
            style = MewTheme.typography.title3Bold,
            color = MewTheme.colors.primaryLabel
        )

        Text(
            text = stringResource(id = R.string.dark_energy_note_text),
            modifier = Modifier,
            style = MewTheme.typography.bodyRegular,
            color = MewTheme.colors.secondaryLabel
        )
    }
}

@Composable
internal fun OffSeasonColumn(
    state: OffSeasonState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The last season name and the next start text are each shown, with their own spacer, only
        // when non-empty. The keep-collecting line is always shown, so an empty state still
        // renders one line.
        if (state.lastSeasonName.isNotEmpty()) {
            Text(
                text = state.lastSeasonName.uppercase(),
                modifier = Modifier
                    .background(Color.Transparent)
                    .padding(vertical = 8.dp),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.overline,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        if (state.nextSeasonStarts.isNotEmpty()) {
            Text(
                text = state.nextSeasonStarts,
                modifier = Modifier,
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        Text(
            text = stringResource(id = R.string.dark_energy_season_ended_keep_collecting),
            modifier = Modifier,
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular
        )

    }
}

@Composable
internal fun Reminder(
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    // The whole row is the tap target and is at least 50dp tall. The switch only displays the
    // checked value, because no click handler is passed to it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .clickable(onClick = onClick)
            .background(Color.Transparent)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) lets the label take all the width left after the switch, so long text wraps
        // instead of pushing the switch off the row.
        Text(
            modifier = Modifier
                .weight(1F)
                .padding(vertical = 8.dp),
            text = text,
            style = MewTheme.typography.bodyRegular,
            color = MewTheme.colors.primaryLabel
        )

        DarkEnergySwitch(checked, Modifier)
    }
}
