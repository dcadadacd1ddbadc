/*
 * Renders the energy boost bottom sheet. The entry composable collects the view model's state,
 * reports the sheet as shown, and routes the view model's one-off UI events to navigators taken
 * from composition locals. It then passes the state, with the view model itself as the actions
 * interface, to a stateless content composable. That content builds a title and a description from
 * string resources by matching the boost state's subtype. It stacks a top bar, a gradient progress
 * bar, a balance row and the description, and adds three action rows only in the default state.
 * The preview drives the same content with a fixed active state and no-op actions.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalLegacyEventBridge
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.LocalSheetNavigator
import com.ralrator.mewwalletui.core.navigation.snackbar.LocalSnackbarNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.BoostState
import com.ralrator.mewwalletui.feature.energy.presentation.action.EnergyBoostBottomSheetActions
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyGradient
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyInfoIcon

@Composable
fun EnergyBoostBottomSheet(source: EnergyBoostSource, viewModel: EnergyBoostViewModel = hiltViewModel()) {
    // Each new value emitted by the view model's state flow recomposes the sheet with the updated
    // boost state.
    val state by viewModel.stateFlow.collectAsState()
    // The key Unit never changes, so onShown runs once each time the sheet enters composition, not
    // on every recomposition; leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) { viewModel.onShown(source) }
    // The navigators are the ones current at this point in the composition tree, so events are
    // handled by whichever navigation hosts enclose this sheet.
    ObserveUiEvents(
        events = viewModel.events,
        navigator = LocalNavigator.current,
        sheetNavigator = LocalSheetNavigator.current,
        snackbarNavigator = LocalSnackbarNavigator.current,
        legacyEventBridge = LocalLegacyEventBridge.current,
    )
    // The view model is passed as the actions object, so it must implement
    // EnergyBoostBottomSheetActions, and every click in the content calls straight into it.
    EnergyBoostContent(state = state, actions = viewModel)
}

/**
 * The fixed progress 326f / 406f is about 0.803, so the preview's bar fills roughly 80 percent of
 * its track.
 */
@Preview
@Composable
private fun Preview() = MewTheme {
    // Static state fixture to preview the concrete bottom sheet composable.
    EnergyBoostContent(
        state = EnergyBoostState(
            boost = BoostState.Active(
                title = "",
                progress = 326f / 406f,
                total = "406",
                balance = "326",
                band = "High",
            ),
        ),
        actions = object : EnergyBoostBottomSheetActions {
            // Empty overrides make every click in the preview do nothing.
            override fun onClose() {}
            override fun onInfoClick() {}
            override fun onBuyClick() {}
            override fun onDepositClick() {}
            override fun onDepositFromExchangeClick() {}
        },
    )
}

// TopBar
//  ↓
// Content column
//  ↓
// Progress bar
// Balance
// Description
@Composable
internal fun EnergyBoostContent(
    state: EnergyBoostState,
    actions: EnergyBoostBottomSheetActions,
) {
    // The when is used as a value without an else branch, so the compiler accepts it only if these
    // three subtypes cover every BoostState. Each branch reads fields of the matched subtype and
    // formats its string with the boost total.
    val title = when (state.boost) {
        is BoostState.Active -> stringResource(
            R.string.dark_energy_boost_title_active,
            state.boost.total,
        )

        is BoostState.Activating -> stringResource(
            R.string.dark_energy_boost_title_activating,
            state.boost.total,
        )

        is BoostState.Default -> stringResource(
            R.string.dark_energy_boost_title_default,
            state.boost.total,
        )
    }

    // Active and Default format their strings with total and then band. Activating also passes
    // timer between them, so its format string must expect three arguments in that order.
    val description = when (state.boost) {
        is BoostState.Active -> stringResource(
            R.string.dark_energy_boost_description_active,
            state.boost.total,
            state.boost.band,
        )

        is BoostState.Activating -> stringResource(
            R.string.dark_energy_boost_description_activating,
            state.boost.total,
            state.boost.timer,
            state.boost.band,
        )

        is BoostState.Default -> stringResource(
            R.string.dark_energy_boost_description_default,
            state.boost.total,
            state.boost.band,
        )
    }

    // The 16dp spacing separates the top bar, the content column and, when shown, the action rows;
    // the 20dp bottom padding sits below whichever comes last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MewTheme.colors.surfaceElevatedPrimary,
                shape = RectangleShape,
            )
            .padding(bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(title = title, onClose = actions::onClose)

        // The horizontal padding is applied here rather than on the outer column because the top
        // bar sets its own start and end padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Progress is read through the base BoostState type, so every subtype must supply it.
            GradientProgressBar(progress = state.boost.progress)
            BalanceRow(boostState = state.boost, onInfoClick = actions::onInfoClick)

            Text(
                text = description,
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular,
            )
        }

        // Only the Default state offers the buy, deposit and exchange rows; the Active and
        // Activating states show just the progress, balance and description.
        if (state.boost is BoostState.Default) {
            TabsColumn(actions = actions)
        }
    }
}

@Composable
private fun BalanceRow(boostState: BoostState, onInfoClick: () -> Unit) {
    // SpaceBetween puts the balance and info icon at the start and the total at the end. With the
    // preview's values, "326" and the icon appear on the left and "406" on the right.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = boostState.balance,
                color = MewTheme.colors.primaryLabel,
                style = MewTheme.typography.bodySemibold,
            )

            DarkEnergyInfoIcon(onClick = onInfoClick)
        }

        Text(
            text = boostState.total,
            color = MewTheme.colors.secondaryLabel,
            style = MewTheme.typography.bodyRegular,
        )
    }
}

@Composable
private fun GradientProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // A 50 percent corner radius on a 16dp-high box gives the track fully rounded ends at any
    // width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(
                color = MewTheme.colors.fillsQuaternary,
                shape = RoundedCornerShape(50),
            ),
    ) {
        // The fill's width fraction is clamped to the range 0 to 1. A progress of 0.803 fills 80.3
        // percent of the track, 1.4 fills all of it, and a negative value leaves zero width. The
        // clip comes before the gradient so the fill also has rounded ends.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .clip(RoundedCornerShape(50))
                .background(brush = DarkEnergyGradient),
        )
    }
}

@Composable
private fun TabsColumn(actions: EnergyBoostBottomSheetActions) {
    // The third row is labelled with the swap string but calls onDepositFromExchangeClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        EnergyBoostActionItem(
            icon = painterResource(R.drawable.ic_energy_boost_buy),
            label = stringResource(R.string.dark_energy_boost_action_buy),
            onClick = actions::onBuyClick,
        )

        EnergyBoostActionItem(
            icon = painterResource(R.drawable.ic_energy_boost_deposit),
            label = stringResource(R.string.dark_energy_boost_action_deposit),
            onClick = actions::onDepositClick,
        )

        EnergyBoostActionItem(
            icon = painterResource(R.drawable.ic_energy_boost_swap),
            label = stringResource(R.string.dark_energy_boost_action_swap),
            onClick = actions::onDepositFromExchangeClick,
        )
    }
}

@Composable
private fun EnergyBoostActionItem(
    icon: Painter,
    label: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here: the clip shapes both the translucent background and the click
    // ripple to 16dp corners. Because padding comes after clickable, the whole padded area
    // responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = Color.White.copy(alpha = 0.1f),
                shape = RectangleShape,
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have no content description, so accessibility services read only the label
        // text for the row.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The weight gives the label all the remaining width, which pins the chevron to the row's
        // end.
        Text(
            text = label,
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.bodySemibold,
            modifier = Modifier.weight(1f),
        )

        Icon(
            painter = painterResource(R.drawable.ic_energy_boost_item_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
private fun TopBar(title: String, onClose: () -> Unit) {
    // The end padding is smaller than the start padding because the close button's own touch area
    // already adds space on that side.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.Transparent,
                shape = RectangleShape,
            )
            .padding(start = 20.dp, top = 12.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight keeps the title from pushing the close button off-screen; a long title wraps
        // inside the space that is left. The gradient is applied through the text style's brush.
        Text(
            text = title,
            style = MewTheme.typography.title2Bold.copy(brush = DarkEnergyGradient),
            modifier = Modifier.weight(1f),
        )

        // The close icon has no content description, so screen readers get no label for this
        // button.
        IconButton(onClick = onClose) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
            )
        }
    }
}
