/*
 * Renders the wallet's balance header: a fiat amount on one line with a hide/show toggle, an
 * energy chip on the right, and a change line underneath. BalanceCard reads everything it shows
 * from a BalanceState and sends taps out as WalletAction values through onAction. The toggle and
 * the chip only send actions, so the masking and the chip count change only when a new state comes
 * back. The private RwaChip draws the chip and plays LottieEnergyAvailable only while its
 * available flag is true.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ralrator.mewwalletbl.util.VibrateUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.theme.MewTheme
import com.ralrator.mewwalletui.feature.wallet.mvi.BalanceState
import com.ralrator.mewwalletui.feature.wallet.mvi.WalletAction

/**
 * The selecting flag is used only to hide the change row; the amount itself depends only on state.
 */
@Composable
internal fun BalanceCard(
    state: BalanceState,
    onAction: (WalletAction) -> Unit,
    modifier: Modifier = Modifier,
    selecting: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 1.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A non-null selectionFiat takes the place of the total: with selectionFiat "$12.00"
            // and totalFiat "$500.00", the header shows "$12.00".
            val fiat = state.selectionFiat ?: state.totalFiat
            val context = LocalContext.current
            // With weight(1f), this inner row takes whatever width the chip leaves. The text's
            // weight with fill = false lets it use only the width it needs, so the eye icon sits
            // right after the amount instead of at the far edge.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Shrinks the amount font between 20sp and 34sp to keep it on one line
                BasicText(
                    modifier = Modifier.weight(1f, fill = false),
                    text = if (state.isHidden) "••••••" else fiat,
                    style = MewTheme.typography.largeTitleBold.copy(color = MewTheme.colors.primaryLabel),
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(minFontSize = 20.sp, maxFontSize = 34.sp, stepSize = 1.sp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The eye icon follows isHidden: when hidden it shows ic_invisible and offers
                // "Show balance". Its click gives haptic feedback and then sends
                // HideBalanceClicked. The lambda is remembered on context and onAction, so it is
                // rebuilt only when one of those changes.
                Icon(
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(
                            onClick = remember(context, onAction) {
                                {
                                    VibrateUtils.hapticEffect(context)
                                    onAction(WalletAction.HideBalanceClicked)
                                }
                            }
                        ),
                    painter = painterResource(
                        id = if (state.isHidden) R.drawable.ic_invisible else R.drawable.ic_visibile
                    ),
                    contentDescription = if (state.isHidden) "Show balance" else "Hide balance",
                    tint = MewTheme.colors.primaryLabel
                )
            }
            // The chip's click lambda is remembered on onAction alone, because it needs no
            // context.
            RwaChip(points = state.rwaPoints, available = state.rwaAvailable, onClick = remember(onAction) { { onAction(WalletAction.EnergyChipClicked) } })
        }
        // Alpha 0 hides the change row while a selection is shown or selecting is true. Unlike
        // removing the row, it keeps the row's height, so content below keeps its place.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                .alpha(if (state.selectionFiat != null || selecting) 0f else 1f),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a change value, the row shows a single no-change label in place of the
            // label, amount and period texts.
            if (state.hasChange) {
                Text(
                    text = stringResource(R.string.main_wallet_portfolio_value),
                    style = MewTheme.typography.footnoteRegular,
                    color = MewTheme.colors.secondaryLabel
                )
                // isHidden is checked first, so a masked amount is drawn in the neutral secondary
                // color and its color gives no hint of gain or loss.
                val color: Color = when {
                    state.isHidden -> MewTheme.colors.secondaryLabel
                    state.changeIsPositive -> MewTheme.colors.gain
                    else -> MewTheme.colors.loss
                }
                Text(
                    text = if (state.isHidden) "••••" else state.changeAmount,
                    style = MewTheme.typography.footnoteSemibold,
                    color = color
                )
                Text(
                    text = state.periodLabel,
                    style = MewTheme.typography.footnoteRegular,
                    color = MewTheme.colors.secondaryLabel
                )
            } else {
                Text(
                    text = stringResource(R.string.main_wallet_portfolio_value_no_change),
                    style = MewTheme.typography.footnoteRegular,
                    color = MewTheme.colors.secondaryLabel
                )
            }
        }
    }
}

/**
 * Loads the raw Lottie resource and loops it without end. Progress is read inside the lambda given
 * to LottieAnimation, not in this function's body.
 */
@Composable
public fun LottieEnergyAvailable() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_energy_available_dot))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
    )
}

/**
 * The points are shown as plain Int text with no grouping: 1250 shows as "1250". Clip comes before
 * background and clickable, so the gradient and the click area follow the rounded shape. Padding
 * comes after clickable, so the padded edge also takes taps.
 */
@Composable
private fun RwaChip(
    points: Int,
    available: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(30.dp))
            .background(Brush.linearGradient(MewTheme.colors.darkEnergyChipGradientTail))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When available is true, the animated dot goes before the particle icon. When it is
        // false, the chip shows only the icon and the count.
        if (available) {
            LottieEnergyAvailable()
        }
        Image(
            painter = painterResource(id = R.drawable.ic_dark_energy_particle),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Text(
            text = points.toString(),
            style = MewTheme.typography.subheadSemibold,
            color = MewTheme.colors.primaryLabel,
        )
    }
}
