/*
 * Renders a scrollable review screen about an energy reward, with a help link and a close button
 * pinned to the bottom. RewardReviewScreen gets a RewardReviewViewModel keyed by uuid and collects
 * its state. It hands the model's events and the current navigator to ObserveUiEvents.
 * RewardReviewContent is stateless: it draws only from RewardReviewState and reports taps through
 * two callbacks. The help row's look and clickability, and whether the timer line shows, all
 * depend on isHelpEnabled.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.navigation.LocalNavigator
import com.ralrator.mewwalletui.core.presentation.event.ObserveUiEvents
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.component.DarkEnergyTonalButton

/**
 * The key puts the uuid into the ViewModel store key, so each uuid gets its own
 * RewardReviewViewModel instead of sharing one. The assisted factory receives that same uuid.
 */
@Composable
fun RewardReviewScreen(
    uuid: String,
    model: RewardReviewViewModel = hiltViewModel<RewardReviewViewModel, RewardReviewViewModel.MyFactory>(
        key = "uuid=$uuid"
    ) { factory ->
        factory.create(uuid)
    },
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes the content.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // The callbacks below carry no navigation, so any screen change coming from the model has to
    // arrive through these events.
    ObserveUiEvents(model.events, LocalNavigator.current)
    RewardReviewContent(
        state = state,
        onClose = model::onClose,
        onContactClick = model::onContactClick
    )
}

/**
 * Stateless, so it can be previewed or tested with a hand-built state and no-op callbacks.
 */
@Composable
fun RewardReviewContent(
    state: RewardReviewState,
    onClose: () -> Unit,
    onContactClick: () -> Unit,
) {
    // Children are drawn in order, so the button box declared after the column sits on top of it.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
            .fillMaxSize()
            .background(MewTheme.colors.surfaceDarkEnergy)
    ) {
        // The content scrolls on its own so long localized text never pushes the pinned button off
        // screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .background(Color.Transparent)
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.energy_reward_review_title),
                color = MewTheme.colors.primaryLabel,
                textAlign = TextAlign.Center,
                style = MewTheme.typography.title1Bold,
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                // The resource holds HTML; links get underlined in the label color
                text = AnnotatedString.fromHtml(
                    stringResource(R.string.energy_reward_review_text),
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = MewTheme.colors.secondaryLabel,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.bodyRegular,
            )
            Spacer(modifier = Modifier.height(28.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.energy_reward_review_help_title),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.subheadSemibold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Parsed the same way as the body text above, with the same underlined link style, but
            // in the smaller subhead style.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = AnnotatedString.fromHtml(
                    stringResource(R.string.energy_reward_review_help_text),
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = MewTheme.colors.secondaryLabel,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                color = MewTheme.colors.secondaryLabel,
                style = MewTheme.typography.subheadRegular,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When help is disabled the row fades to 40% opacity and clickable ignores taps. The
            // row has no width modifier, so only the label and chevron are tappable, not the whole
            // line.
            Row(
                modifier = Modifier
                    .alpha(if (state.isHelpEnabled) 1f else 0.4f)
                    .clickable(
                        enabled = state.isHelpEnabled,
                        onClick = onContactClick
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.energy_reward_review_help_button),
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.subheadSemibold,
                )
                // A null description marks the chevron as decorative, because the label text
                // already names the action.
                Icon(
                    painter = painterResource(R.drawable.chevron_right_rounded),
                    contentDescription = null,
                    tint = MewTheme.colors.secondaryLabel
                )
            }
            // The countdown line appears only while help is locked. The timer string is formatted
            // into the resource's placeholder.
            if (!state.isHelpEnabled) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.energy_reward_review_help_timer, state.timer),
                    color = MewTheme.colors.secondaryLabel,
                    style = MewTheme.typography.subheadRegular,
                )
            }
            // This tall trailing gap lets the last text scroll above the button box that overlays
            // the bottom of the column.
            Spacer(modifier = Modifier.height(88.dp))
        }
        // Padding comes before background, so the fill is inset 20dp from the edges.
        // RoundedCornerShape(50) means 50% corners, which makes a pill. The opaque fill hides
        // scrolled text behind the button.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(20.dp)
                .background(MewTheme.colors.surfaceDarkEnergy, RoundedCornerShape(50))
        ) {
            // Reuses the generic acknowledge string from the error resources, and forwards the tap
            // unchanged to onClose.
            DarkEnergyTonalButton(
                text = stringResource(R.string.error_got_it),
                onClick = onClose
            )
        }
    }
}

/**
 * The default state has help disabled, so the preview shows the faded row and the timer line.
 */
@Composable
@Preview
private fun Preview() {
    MewTheme {
        RewardReviewContent(
            state = RewardReviewState(),
            onClose = {},
            onContactClick = {}
        )
    }
}
