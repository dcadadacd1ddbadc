/*
 * Draws the update pill and the host that decides when it appears. The host collects the view
 * model's state with lifecycle awareness and composes the pill only while isVisible() holds. A tap
 * is forwarded to the view model as Clicked. The host answers an OpenStore event by calling
 * LaunchUtils.openMarket with the current context. The pill itself is stateless and takes only a
 * click callback, so the preview can draw it without a view model.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.presentation.event.ObserveEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

private val PillHeight = 48.dp
private val PillShadowElevation = 8.dp
/**
 * The three shadow insets are applied by the host as outer padding, so the pill's 8dp shadow is
 * drawn inside the host's bounds rather than cut off at the edges.
 */
private val ShadowInsetHorizontal = 16.dp
private val ShadowInsetTop = 8.dp   // = PillShadowElevation
private val ShadowInsetBottom = 16.dp
private val BadgeWidth = 43.dp
private val BadgeHeight = 35.dp
private val ChevronSize = 12.dp
private val ChevronLeadingSpacing = 2.dp


/**
 * Fixed at 48dp high. Its width comes from the badge, the label and the chevron.
 */
@Composable
fun AppUpdatePill(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MewTheme.colors
    val shape = CircleShape
    // Modifier order matters here. The shadow is drawn before the background, and clip comes
    // before clickable so the ripple stays inside the circle. Padding comes after clickable, so
    // the padded area is tappable too.
    Row(
        modifier = modifier
            .height(PillHeight)
            .shadow(elevation = PillShadowElevation, shape = shape)
            .background(color = colors.surfaceElevatedPrimary, shape = shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(start = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The offset moves the badge up 2dp visually without changing the row's measured layout.
        Image(
            painter = painterResource(R.drawable.update_available_badge),
            contentDescription = null,
            modifier = Modifier
                .size(width = BadgeWidth, height = BadgeHeight)
                .offset(y = (-2).dp),
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.app_update_available),
            style = MewTheme.typography.subheadSemibold,
            color = colors.primaryLabel,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.width(ChevronLeadingSpacing))
        Icon(
            painter = painterResource(R.drawable.ic_chevron_white_right),
            contentDescription = null,
            modifier = Modifier.size(ChevronSize),
            tint = colors.tertiaryLabel,
        )
    }
}

/**
 * Host composable that wires [AppUpdatePillViewModel] to [AppUpdatePill].
 * Shows the pill only while the state is visible and opens the market
 * listing on [AppUpdatePillEvent.OpenStore]:
 *   pill - host - viewModel - OpenStore - LaunchUtils.openMarket.
 */
@Composable
fun AppUpdatePillHost(
    viewModel: AppUpdatePillViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection stops while the lifecycle is below STARTED, so state changes during that time are
    // not read.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    com.ralrator.mewwalletui.core.presentation.event.ObserveEvents(viewModel.events) { event ->
        when (event) {
            AppUpdatePillEvent.OpenStore -> LaunchUtils.openMarket(context)
        }
    }

    // If isUpdateAvailable is true and the bottom bar is visible but isOnTabRoot is false, nothing
    // is composed. The outer padding then takes no space either.
    if (state.isVisible()) {
        // Outer insets leave room for the pill's shadow.
        val onClick: () -> Unit = { viewModel.dispatch(AppUpdatePillAction.Clicked) }
        // The caller's modifier receives the shadow insets before it reaches the pill.
        AppUpdatePill(
            onClick = onClick,
            modifier = modifier.padding(
                start = ShadowInsetHorizontal,
                end = ShadowInsetHorizontal,
                top = ShadowInsetTop,
                bottom = ShadowInsetBottom,
            ),
        )
    }
}

/**
 * Preview of the pill in the light theme.
 */
@Preview
@Composable
private fun AppUpdatePillPreview() {
    // Passing false selects the light theme.
    MewTheme(false) {
        AppUpdatePill(onClick = {})
    }
}
