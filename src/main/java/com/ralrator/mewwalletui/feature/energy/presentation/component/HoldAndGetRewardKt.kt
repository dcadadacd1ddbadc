/*
 * Draws a reward card for a trade-and-hold feature, choosing its look from a TradeAndHoldState
 * value. The single composable checks that state twice inside one card row. The first check picks
 * the leading part: either a greyed static image with dim text, or a live token logo with normal
 * text. The second check picks the trailing element: nothing, an expired label, a checkmark, a
 * button or a lock. Of these, only the QUALIFIED state passes the onClick callback into the UI.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView
import com.ralrator.mewwalletui.feature.energy.presentation.model.TradeAndHoldState
import com.ralrator.mewwalletui.feature.energy.presentation.model.WidgetUiRewardData

/**
 * The caller's modifier applies only to the outer column, so it affects the header and card
 * together and never the card alone. Because both branches read the progress argument, a state
 * change redraws the leading and trailing parts together.
 */
@Composable
fun HoldAndGetReward(
    reward: WidgetUiRewardData,
    modifier: Modifier = Modifier,
    progress: TradeAndHoldState,
    onClick: () -> Unit
) {
    // The column stacks the header text above the card, with an 8dp gap between them from
    // spacedBy.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // ── Header ────────────────────────────────────────────────────────
        Text(
            text = stringResource(R.string.trade_and_hold_reward_title),
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = MewTheme.colors.primaryLabel,
            style = MewTheme.typography.subheadSemibold.copy(
                fontSize = 17.sp,
                lineHeight = 22.sp
            )
        )


        // Modifier order matters here. The shadow comes before the background and uses the same
        // 16dp rounded shape, so the shadow follows the card's corners. Padding comes after the
        // background, so the 16dp inset sits inside the coloured area rather than outside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(16.dp))
                .background(
                    MewTheme.colors.surfaceElevatedSecondary, RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            when (progress) {
                // These four states count as disabled and show the static disabled image with
                // tertiary colours on both lines. Every other state goes to the else branch, which
                // shows the token logo from reward.icon.
                TradeAndHoldState.REVIEW, TradeAndHoldState.QUALIFIED_EXPIRED, TradeAndHoldState.DISQUALIFIED_EXPIRED, TradeAndHoldState.BUDGET_EXPIRED -> {
                    // Disabled state
                    Image(
                        painter = painterResource(id = R.drawable.ic_usdc_disabled),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp),
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives the text column all the width left after the logo and
                    // spacers. Because of this, the trailing element keeps its natural size, and
                    // long title or text wraps instead of pushing it out of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = reward.title,
                            color = MewTheme.colors.tertiaryLabel,
                            style = MewTheme.typography.title3Bold
                        )
                        // This adds a fixed 4dp gap between the title and the body text. The
                        // enabled branch uses the same gap.
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = reward.text,
                            color = MewTheme.colors.tertiaryLabel,
                            style = MewTheme.typography.subheadRegular
                        )
                    }
                }
                else -> {
                    // Logo
                    AndroidView(
                        factory = { ctx ->
                            TokenLogoView(ctx).apply {
                                // The factory runs only when the view is first created, so the
                                // logo reflects reward.icon at that moment. The update block
                                // below re-applies it on recomposition.
                                setLogo("", reward.icon)
                            }
                        },
                        update = { view -> view.setLogo("", reward.icon) },
                        modifier = Modifier.size(50.dp)
                    )

                    // This 16dp gap mirrors the one in the disabled branch, so the text starts at
                    // the same x offset whichever leading image is shown.
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // In this branch the title uses primaryLabel and the body uses
                        // secondaryLabel. The disabled branch uses tertiaryLabel for both, which
                        // makes the whole text block look dimmed there.
                        Text(
                            text = reward.title,
                            color = MewTheme.colors.primaryLabel,
                            style = MewTheme.typography.title3Bold
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = reward.text,
                            color = MewTheme.colors.secondaryLabel,
                            style = MewTheme.typography.subheadRegular
                        )
                    }
                }
            }

            // This spacer is always emitted, even for REVIEW, which draws no trailing element. In
            // that state the row still ends with a 16dp gap after the weighted column.
            Spacer(modifier = Modifier.width(16.dp))
            // This second check does not depend on the first one. REVIEW shares the disabled
            // leading look with the expired states, but here it gets its own empty branch.
            when (progress) {
                TradeAndHoldState.REVIEW -> {
                }

                // All three expired states share one label string and the same loss and lossSubtle
                // colours, so the user sees no visual difference between them.
                TradeAndHoldState.QUALIFIED_EXPIRED, TradeAndHoldState.DISQUALIFIED_EXPIRED, TradeAndHoldState.BUDGET_EXPIRED -> {
                    Text(
                        text = stringResource(R.string.trade_and_hold_disqualified_expired_reward_label),
                        modifier = Modifier
                            .background(
                                MewTheme.colors.lossSubtle,
                                RoundedCornerShape(12.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 7.dp),
                        color = MewTheme.colors.loss,
                        style = MewTheme.typography.buttonMedium
                    )
                }

                // CLAIMED shows a 28dp checkmark tinted with the same brandUSDC colour used for
                // the button.
                TradeAndHoldState.CLAIMED -> {
                    Icon(
                        painter = painterResource(R.drawable.ic_checkmark_trade_hold),
                        contentDescription = "Claimed",
                        modifier = Modifier.size(28.dp),
                        tint = MewTheme.colors.brandUSDC
                    )
                }

                // QUALIFIED is the only state where the card reacts to input. The button calls
                // onClick directly and does no checks of its own.
                TradeAndHoldState.QUALIFIED -> {
                    Button(
                        onClick = onClick,
                        modifier = Modifier,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MewTheme.colors.brandUSDC
                        ),
                        contentPadding = PaddingValues(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        )
                    ) {

                    }
                }

                else -> {
                    // Any state not matched above, including QUALIFIED's neighbours in the enum
                    // that are not listed, falls through to this lock image. Its align modifier
                    // repeats the row's own CenterVertically setting.
                    Image(
                        painter = painterResource(R.drawable.ic_lock_trade_hold),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

/**
 * This is a design-time preview and is private to this file. It wraps its content in MewTheme so
 * that the MewTheme colours and typography resolve.
 */
@Preview
@Composable
private fun Preview() {
    MewTheme {

    }
}
