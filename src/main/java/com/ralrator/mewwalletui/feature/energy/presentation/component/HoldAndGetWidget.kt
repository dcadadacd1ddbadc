/*
 * Draws a rounded card for a trade-and-hold offer and picks its body from the TradeAndHoldState in
 * WidgetUiData. DEFAULT and PENDING show a header, how-to text and a progress tracker. Every other
 * state shows a title, then a review, qualified or disqualified block, and for some failed states
 * a disabled days grid and a start-over button. Both bodies are followed by the reward row, a hide
 * or dismiss button that depends on the state, and the offer rules block. The widget holds no
 * state of its own: each user action goes out through its own callback, and the private helpers
 * keep padding, title style and gray buttons the same in both bodies.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiData
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiResultData
import com.ralrator.mewwalletui.feature.main.mvi.presentation.common.MewButtonGray

/**
 * Shared body layout with 24dp on the sides and top, 4dp at the bottom, and 20dp between children;
 * content runs in ColumnScope so callers can use align, as the days grid below does.
 */
@Composable
private fun WidgetColumn(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        content()
    }
}

/**
 * Card title in title1Bold with the primary label color, used by both body branches.
 */
@Composable
private fun WidgetTitle(title: String) {
    Text(
        text = title,
        style = MewTheme.typography.title1Bold,
        color = MewTheme.colors.primaryLabel,
    )
}

/**
 * Thin wrapper over MewButtonGray that passes its arguments straight through, so every button in
 * the card is styled the same.
 */
@Composable
private fun WidgetGrayButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MewButtonGray(
        text = text,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Body used only for the REVIEW state: the result title sits 8dp above its text, which is parsed
 * as HTML rather than shown as raw markup.
 */
@Composable
private fun WidgetReview(data: WidgetUiResultData) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = data.title,
            style = MewTheme.typography.title3Bold,
            color = MewTheme.colors.primaryLabel,
        )

        // The text is HTML; links are shown underlined in the label color
        Text(
            text = AnnotatedString.fromHtml(
                data.text,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = MewTheme.colors.secondaryLabel,
                        textDecoration = TextDecoration.Underline,
                    )
                ),
            ),
            style = MewTheme.typography.subheadRegular,
            color = MewTheme.colors.secondaryLabel,
        )
    }
}

/**
 * state.state chooses the body and the buttons. state.day serves both as the current day for the
 * progress tracker and as the goal for the disabled days grid.
 */
@Composable
fun HoldAndGetWidget(
    state: WidgetUiData,
    onDismissClick: () -> Unit,
    onClaimClick: () -> Unit,
    onWalletClick: () -> Unit,
    onTradeClick: () -> Unit,
    onStartOver: () -> Unit,
    onOfferRulesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip, background and border all use the same 16dp shape, and the clip comes first so the
    // gradient images drawn inside are cut to the rounded corners too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = MewTheme.colors.surfaceElevatedPrimary,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = MewTheme.colors.fillsPrimary,
                shape = RoundedCornerShape(16.dp)
            ),
    ) {
        // Box draws its children in order, so the two decorative gradients declared first end up
        // behind the Column content; a null description keeps them out of accessibility.
        Image(
            painter = painterResource(R.drawable.trade_hold_widget_gradient_top),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
        )

        Image(
            painter = painterResource(R.drawable.trade_hold_widget_gradient_bottom),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        )

        // Stacks the state body, reward row, optional button and offer block in that fixed order.
        Column {
            // DEFAULT and PENDING share one layout; the only difference is the pending flag passed
            // to the progress tracker.
            when (state.state) {
                TradeAndHoldState.DEFAULT,
                TradeAndHoldState.PENDING,
                -> {
                    // The pending illustration is declared before WidgetColumn, so it sits at the
                    // top-right corner underneath the header text rather than taking its own row.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.hold_and_get_pending),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.TopEnd),
                        )
                        WidgetColumn {
                            // The preheader is skipped when empty, so spacedBy does not leave a
                            // blank 20dp gap above the title.
                            if (state.header.preheader.isNotEmpty()) {
                                Text(
                                    text = state.header.preheader,
                                    style = MewTheme.typography.footnoteRegular,
                                    color = MewTheme.colors.secondaryLabel,
                                )
                            }

                            WidgetTitle(title = state.header.title)

                            Text(
                                text = stringResource(R.string.trade_and_hold_how_get),
                                style = MewTheme.typography.subheadRegular,
                                color = MewTheme.colors.secondaryLabel,
                            )

                            // pending is true only for PENDING. The extra 8dp top padding adds to
                            // the 20dp column spacing, and the tracker forwards the wallet and
                            // trade callbacks.
                            HoldAndGetProgress(
                                pending = state.state == TradeAndHoldState.PENDING,
                                currentDay = state.day,
                                info = state.progress,
                                onWalletClick = onWalletClick,
                                onTradeClick = onTradeClick,
                                modifier = Modifier.fillMaxWidth()
                                    .padding(
                                        start = 0.dp,
                                        top = 8.dp,
                                        end = 0.dp,
                                        bottom = 4.dp
                                    ),
                            )
                        }
                    }

                }

                else -> {
                    // Every state other than DEFAULT and PENDING lands here; the inner when picks
                    // the result block.
                    WidgetColumn {
                        WidgetTitle(title = state.header.title)

                        when (state.state) {
                            // REVIEW shows the HTML result text; CLAIMED and QUALIFIED show the
                            // qualified block, and any other state reaching here shows the
                            // disqualified block. All of them use state.result.
                            TradeAndHoldState.REVIEW -> {
                                WidgetReview(state.result)
                            }

                            TradeAndHoldState.CLAIMED,
                            TradeAndHoldState.QUALIFIED,
                            -> {
                                HoldAndGetQualifiedBlock(
                                    state.result.title,
                                    state.result.text
                                )
                            }

                            else -> {
                                HoldAndGetDisqualifiedBlock(
                                    state.result.title,
                                    state.result.text
                                )
                            }
                        }

                        // For these three failed states a disabled days grid is centred under the
                        // result, using state.day as its goal.
                        if (state.state == TradeAndHoldState.DISQUALIFIED
                            || state.state == TradeAndHoldState.DISQUALIFIED_EXPIRED
                            || state.state == TradeAndHoldState.BUDGET_EXPIRED
                        ) {
                            HoldAndGetDaysGrid(
                                goal = state.day,
                                enabled = false,
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                            )
                        }

                        // Start over is offered only for plain DISQUALIFIED, not for the expired
                        // variants.
                        if (state.state == TradeAndHoldState.DISQUALIFIED) {
                            WidgetGrayButton(
                                text = stringResource(R.string.trade_and_hold_start_over),
                                onClick = onStartOver,
                            )
                        }

                        // A padded Spacer has a height of 4dp, so together with the 20dp spacing
                        // it puts room between the body and the reward row.
                        Spacer(modifier = Modifier.padding(bottom = 4.dp))
                    }
                }
            }

            // The reward row appears in every state and receives the state and onClaimClick
            // positionally, so this argument order must match HoldAndGetReward's parameters.
            HoldAndGetReward(
                state.reward,
                Modifier.padding(horizontal = 16.dp),
                state.state,
                onClaimClick,
            )

            // CLAIMED gets a hide-offer button and the expired and REVIEW states get a dismiss
            // button; both call onDismissClick. DEFAULT, PENDING, QUALIFIED and DISQUALIFIED get
            // no button here.
            when (state.state) {
                TradeAndHoldState.CLAIMED -> {
                    WidgetGrayButton(
                        text = stringResource(R.string.trade_and_hold_hide_offer),
                        onClick = onDismissClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                    )
                }

                TradeAndHoldState.DISQUALIFIED_EXPIRED,
                TradeAndHoldState.BUDGET_EXPIRED,
                TradeAndHoldState.QUALIFIED_EXPIRED,
                TradeAndHoldState.REVIEW,
                -> {
                    WidgetGrayButton(
                        text = stringResource(R.string.trade_and_hold_dismiss),
                        onClick = onDismissClick,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                    )
                }

                else -> Unit
            }
            // The offer rules block always closes the card, whatever the state.
            HoldAndGetOffer(
                onOfferRulesClick = onOfferRulesClick,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    MewTheme {
    }
}
