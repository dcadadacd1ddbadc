/*
 * Shows a blocking "update required" screen and connects it to UpdateRequiredViewModel.
 * UpdateRequiredHost reads the view model's state and one-off events. An OpenStore event is passed
 * to LaunchUtils.openMarket, and a MoveToBackground event calls the caller's callback. While the
 * state is visible, the host turns back presses and button taps into actions for the view model.
 * UpdateRequiredScreen is a stateless layout: a still mascot frame, a title and two texts fill the
 * upper area, and a pill button is pinned to the bottom. The whole screen catches touches so that
 * content beneath it cannot be tapped.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrator.mewwalletbl.util.LaunchUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.presentation.event.ObserveEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme

/**
 * Width over height, about 1.95. At the 170.dp height cap the mascot is about 332dp wide.
 */
private val MascotAspectRatio = 375f / 192f
/**
 * A frame index in the Lottie composition, not a 0..1 fraction. UpdateRequiredMascot converts it
 * to progress.
 */
private val MascotFrame = 43f
private val MascotMaxHeight = 170.dp
private val ContentHorizontalPadding = 32.dp
private val ButtonHeight = 50.dp
private val ButtonHorizontalPadding = 44.dp
/**
 * The bottom inset becomes max(navigation bar + ButtonNavigationBarGap, ButtonBottomPadding). A
 * 48dp nav bar gives 64dp, and a 20dp bar gives max(36, 44) = 44dp.
 */
private val ButtonBottomPadding = 44.dp
private val ButtonNavigationBarGap = 16.dp

/**
 * The clip comes before background and clickable, so both the fill and the ripple keep the pill
 * shape.
 */
@Composable
private fun UpdateButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = MewTheme.colors

    Box(
        modifier = modifier
            .height(ButtonHeight)
            .clip(CircleShape)
            .background(colors.monoActiveButton)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.app_update_required_button),
            color = colors.monoButtonLabel,
            style = MewTheme.typography.bodySemibold,
        )
    }
}

@Composable
fun UpdateRequiredHost(
    viewModel: UpdateRequiredViewModel,
    onMoveToBackground: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // This call comes before the visibility check, so events are still handled while the screen is
    // hidden.
    ObserveEvents(viewModel.events) { event ->
        when (event) {
            UpdateRequiredEvent.OpenStore -> LaunchUtils.openMarket(context)
            UpdateRequiredEvent.MoveToBackground -> onMoveToBackground()
        }
    }

    // While hidden, neither the screen nor the BackHandler is composed, so back presses go to
    // other handlers.
    if (!state.value.isVisible) return

    // System back is sent to the view model instead of leaving this screen.
    BackHandler(onBack = { viewModel.dispatch(UpdateRequiredAction.BackPressed) })

    UpdateRequiredScreen(
        onUpdateClick = { viewModel.dispatch(UpdateRequiredAction.UpdateClicked) },
    )
}

@Composable
private fun UpdateRequiredMascot(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.lottie_astronaut_solana_start),
    )

    // If the composition is still loading or failed, progress falls back to 0f. Once it loads, the
    // frame is mapped into the composition's range. For example, startFrame 0 and endFrame 86 give
    // 43 / 86 = 0.5.
    LottieAnimation(
        composition = composition,
        // Holds the animation still at MascotFrame.
        progress = {
            composition?.let { currentComposition ->
                (MascotFrame - currentComposition.startFrame) /
                    (currentComposition.endFrame - currentComposition.startFrame)
            } ?: 0f
        },
        modifier = modifier
            .heightIn(max = MascotMaxHeight)
            .aspectRatio(MascotAspectRatio),
    )
}

@Composable
fun UpdateRequiredScreen(
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = MewTheme.colors
    val typography = MewTheme.typography

    // Only the top and horizontal system bar insets apply here. The bottom inset is handled by the
    // button, so the background still fills the area under the navigation bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .blockUnderlyingTouches()
            .background(colors.surfacePrimary)
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height the button does not use, which pins the
        // button to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = ContentHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fill = false lets the mascot shrink when the texts need room, but it never stretches
            // past its heightIn cap.
            UpdateRequiredMascot(modifier = Modifier.weight(1f, fill = false))
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.app_update_required_title),
                modifier = Modifier.semantics { heading() },
                color = colors.primaryLabel,
                textAlign = TextAlign.Center,
                style = typography.largeTitleBold,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.app_update_required_text_unsupported),
                color = colors.secondaryLabel,
                textAlign = TextAlign.Center,
                style = typography.bodyRegular,
            )
            Spacer(modifier = Modifier.height(11.dp))
            Text(
                text = stringResource(R.string.app_update_required_text_safe),
                color = colors.secondaryLabel,
                textAlign = TextAlign.Center,
                style = typography.bodyRegular,
            )
        }

        // The inset chain is applied before the horizontal padding, so the button's height stays
        // ButtonHeight and the extra space falls below it.
        UpdateButton(
            onClick = onUpdateClick,
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
                        .add(WindowInsets(bottom = ButtonNavigationBarGap))
                        .union(WindowInsets(bottom = ButtonBottomPadding)),
                )
                .padding(horizontal = ButtonHorizontalPadding)
                .fillMaxWidth(),
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun UpdateRequiredScreenPreview() {
    MewTheme(false) {
        UpdateRequiredScreen(onUpdateClick = {})
    }
}

// Makes this layout the pointer target so touches don't reach content drawn beneath it.
private fun Modifier.blockUnderlyingTouches(): Modifier {
    // The Unit key keeps one handler for the modifier's lifetime. The endless loop keeps it
    // active, and it reads events without consuming them, so the button inside still gets its
    // clicks.
    return pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Main)
            }
        }
    }
}
